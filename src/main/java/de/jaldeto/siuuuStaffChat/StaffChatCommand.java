/*
 * Handles all channel commands: it resolves the channel, checks write permission and arguments,
 * fills the channel's configured format, and sends the result to online players with read
 * permission and to the console.
 */
package de.jaldeto.siuuuStaffChat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StaffChatCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        ChatChannel channel = ChatChannel.fromCommand(command.getName());

        // Reached only for a command name no channel uses; returning false makes Bukkit show the
        // command's usage.
        if (channel == null) {
            return false;
        }

        if (!sender.hasPermission(channel.getWritePermission())) {
            String msg = SiuuuStaffChat.getInstance().getConfig().getString("messages.no_permission", "&cYou don't have permission to use this command.");
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
            return true;
        }

        if (args.length < 1) {
            String usage = SiuuuStaffChat.getInstance().getConfig().getString("messages.usage", "&cUsage: /{command} <message>")
                    .replace("{command}", label);
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', usage));
            return true;
        }

        // With no config entry, MOD gets the prefix &f[MODChat].
        String prefix = SiuuuStaffChat.getInstance().getConfig().getString("channels." + channel.getConfigKey() + ".prefix", "&f[" + channel.name() + "Chat]");
        String format = SiuuuStaffChat.getInstance().getConfig().getString("channels." + channel.getConfigKey() + ".format", "{prefix} &7{player}: &f{message}");

        String message = String.join(" ", args);
        // The prefix is substituted first, so tokens inside it get filled too; & codes are
        // translated after substitution, so ones typed in the message also apply.
        String formatted = ChatColor.translateAlternateColorCodes('&', format.replace("{prefix}", prefix)
                .replace("{player}", sender.getName())
                .replace("{message}", message));

        for (Player player : Bukkit.getOnlinePlayers()) {
            if (player.hasPermission(channel.getReadPermission())) {
                player.sendMessage(formatted);
            }
        }

        // The console gets a copy whether or not any online player can read it.
        Bukkit.getConsoleSender().sendMessage(formatted);

        return true;
    }
}
