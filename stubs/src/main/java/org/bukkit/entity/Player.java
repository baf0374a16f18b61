// Bukkit API stand-in: an online player.
package org.bukkit.entity;

import java.net.InetSocketAddress;

import org.bukkit.command.CommandSender;

public record Player(String name, InetSocketAddress address, String permission) implements CommandSender {
    public String getName() { return name; }
    public InetSocketAddress getAddress() { return address; }
    public void sendMessage(String message) { System.out.println("[to " + name + "] " + message); }
    /**
     * Only the one given node is granted, unlike Bukkit's permission defaults.
     */
    public boolean hasPermission(String node) { return node.equals(permission); }
}
