// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.nio.file.*;
import java.util.Map;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
    private final Map<String, Object> commands = (Map<String, Object>) description.get("commands");
    private final Path configFile = Path.of("plugins", (String) description.get("name"), "config.yml");
    private FileConfiguration config;

    {
        commands.replaceAll((name, value) -> new PluginCommand(name));
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public PluginCommand getCommand(String name) {
        return (PluginCommand) commands.get(name);
    }

    public void saveDefaultConfig() {
        try {
            Files.createDirectories(configFile.getParent());
            if (Files.notExists(configFile)) {
                Files.copy(getClass().getResourceAsStream("/config.yml"), configFile);
            }
            config = new FileConfiguration(new Yaml().load(Files.readString(configFile)));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public FileConfiguration getConfig() {
        // Null until saveDefaultConfig runs; Bukkit's getConfig loads the file itself on first
        // call.
        return config;
    }
}
