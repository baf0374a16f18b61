// Bukkit API stand-in: a YAML configuration.
package org.bukkit.configuration.file;

public class YamlConfiguration extends FileConfiguration {}
