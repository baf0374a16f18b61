// Bukkit API stand-in: the console.
package org.bukkit.command;

public class ConsoleCommandSender implements CommandSender {
    public void sendMessage(String message) { System.out.println(message); }
    public boolean hasPermission(String name) { return true; }
}
