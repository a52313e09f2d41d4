/*
 * Lists the staff chat channels, pairing each command name with a write permission for sending and
 * a read permission for receiving. The command handler looks channels up by command name and reads
 * their settings by config key.
 */
package de.jaldeto.siuuuStaffChat;

import org.bukkit.permissions.Permission;

public enum ChatChannel {
    ADMIN("adminchat", new Permission("adminchat.write"), new Permission("adminchat.read")),
    SUPPORTER("supporterchat", new Permission("supporterchat.write"), new Permission("supporterchat.read")),
    MOD("modchat", new Permission("modchat.write"), new Permission("modchat.read")),
    OWNER("ownerchat", new Permission("ownerchat.write"), new Permission("ownerchat.read")),
    STAFF("staffchat", new Permission("staffchat.write"), new Permission("staffchat.read"));

    private final String commandName;
    private final Permission writePermission;
    private final Permission readPermission;

    ChatChannel(String commandName, Permission writePermission, Permission readPermission) {
        this.commandName = commandName;
        this.writePermission = writePermission;
        this.readPermission = readPermission;
    }

    public String getCommandName() {
        return commandName;
    }

    public Permission getWritePermission() {
        return writePermission;
    }

    public Permission getReadPermission() {
        return readPermission;
    }

    /**
     * Lowercased constant name, so ADMIN yields admin rather than the command name adminchat; it
     * names the channel's section under channels in the config.
     */
    public String getConfigKey() {
        return name().toLowerCase();
    }

    /**
     * Matches case-insensitively and returns null when no channel has that command name.
     */
    public static ChatChannel fromCommand(String commandName) {
        for (ChatChannel channel : values()) {
            if (channel.getCommandName().equalsIgnoreCase(commandName)) {
                return channel;
            }
        }
        return null;
    }
}
