// Stand-in for Bukkit's CommandSender; "op" grants all.
package org.bukkit.command;

import java.util.List;
import org.bukkit.permissions.Permission;

public class CommandSender {
    private final String name;
    private final List<String> permissions;

    public CommandSender(String name, String... permissions) {
        this.name = name;
        this.permissions = List.of(permissions);
    }

    public String getName() {
        return name;
    }

    public boolean hasPermission(Permission permission) {
        // Here "op" grants every permission; Bukkit's ops get only op-default ones.
        return permissions.contains(permission.name()) || permissions.contains("op");
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }
}
