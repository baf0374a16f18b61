// Bukkit API stand-in: invalid YAML.
package org.bukkit.configuration;

public class InvalidConfigurationException extends Exception {
    public InvalidConfigurationException(Throwable cause) { super(cause); }
}
