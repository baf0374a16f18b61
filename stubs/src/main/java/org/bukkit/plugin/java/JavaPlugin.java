// Bukkit API stand-in: a plugin, described by its plugin.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    public static final Map<String, Object> PLUGIN_YML = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
    private final Map<String, Command> commands = new HashMap<>();

    public void onEnable() {}
    public void onDisable() {}
    public File getDataFolder() { return new File("plugins", (String) PLUGIN_YML.get("name")); }

    public Command getCommand(String name) {
        return ((Map<?, ?>) PLUGIN_YML.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, key -> new Command()) : null;
    }

    public void saveResource(String path, boolean replace) {
        File file = new File(getDataFolder(), path);
        try {
            // Unlike Bukkit, which creates missing parent folders, this copy fails if the data
            // folder does not exist.
            if (replace || !file.exists()) Files.copy(getClass().getResourceAsStream("/" + path), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
