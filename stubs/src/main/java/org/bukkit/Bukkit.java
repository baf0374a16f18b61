// Bukkit API stand-in: the server in use.
package org.bukkit;

public final class Bukkit {
    static Server server;
    public static Server getServer() { return server; }
}
