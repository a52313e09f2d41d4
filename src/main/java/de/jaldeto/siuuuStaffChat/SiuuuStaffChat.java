/*
 * Plugin entry point: stores a static instance for config lookups, writes the default config, and
 * binds one shared executor to every channel command.
 */
package de.jaldeto.siuuuStaffChat;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.java.JavaPlugin;

public final class SiuuuStaffChat extends JavaPlugin {

    private static SiuuuStaffChat instance;

    @Override
    public void onEnable() {
        instance = this;
        saveDefaultConfig();

        StaffChatCommand executor = new StaffChatCommand();
        for (ChatChannel channel : ChatChannel.values()) {
            PluginCommand cmd = getCommand(channel.getCommandName());
            // A channel whose command the plugin does not declare yields null and is skipped.
            if (cmd != null) {
                cmd.setExecutor(executor);
            }
        }
    }

    @Override
    public void onDisable() {
        instance = null;
    }

    public static SiuuuStaffChat getInstance() {
        return instance;
    }
}
