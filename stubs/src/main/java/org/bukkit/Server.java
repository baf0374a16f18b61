// Bukkit API stand-in: the server, and the ip-api.com service.
package org.bukkit;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final Map<String, Player> players = new HashMap<>();

    public ConsoleCommandSender getConsoleSender() { return new ConsoleCommandSender(); }
    /**
     * A plain exact lookup here, unlike Bukkit's getPlayer, which also matches online players by
     * name prefix and ignores case.
     */
    public Player getPlayer(String name) { return players.get(name); }

    public static void main(String[] args) throws Exception {
        List<String> rows = Files.readAllLines(Path.of(args[0]));
        Server server = Bukkit.server = new Server();
        for (String player : Arrays.copyOfRange(args, 1, args.length)) {
            String[] parts = player.split("=");
            server.players.put(parts[0], new Player(parts[0], new InetSocketAddress(parts[1], 0), parts.length > 2 ? parts[2] : null));
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) JavaPlugin.PLUGIN_YML.get("main")).getConstructor().newInstance();
        plugin.onEnable();
        HttpServer geolocation = HttpServer.create(new InetSocketAddress("localhost", 8765), 0);
        geolocation.createContext("/line/", exchange -> {
            String ip = exchange.getRequestURI().getPath().substring(6);
            byte[] answer = rows.stream().filter(row -> ip.startsWith(row.split(",")[0])).findFirst()
                    .map(row -> row.substring(row.indexOf(',') + 1).replace(',', '\n')).orElse("").getBytes();
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        geolocation.start();
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop"); ) {
            String[] named = line.split(": ", 2);
            CommandSender sender = named.length == 2 ? server.players.get(named[0]) : server.getConsoleSender();
            String[] words = named[named.length - 1].split(" ");
            Command command = plugin.getCommand(words[0]);
            if (command == null) sender.sendMessage("Unknown command.");
            else if (!command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length)))
                sender.sendMessage((String) ((Map<?, ?>) ((Map<?, ?>) JavaPlugin.PLUGIN_YML.get("commands")).get(words[0])).get("usage"));
        }
        plugin.onDisable();
        geolocation.stop(0);
    }
}
