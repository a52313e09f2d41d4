// Stand-in for Bukkit and its server, run by main.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
    private static final List<Player> ONLINE_PLAYERS = new ArrayList<>();
    private static final CommandSender CONSOLE = new CommandSender("CONSOLE", "op");

    public static List<Player> getOnlinePlayers() {
        // Bukkit returns an unmodifiable view; this list is mutable, so tests add players
        // directly.
        return ONLINE_PLAYERS;
    }

    public static CommandSender getConsoleSender() {
        return CONSOLE;
    }

    /**
     * Bukkit has no main; this one hosts the plugin from the command line.
     */
    public static void main(String[] players) throws Exception {
        Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.onEnable();
        for (String player : players) {
            String[] grants = player.split("[:,]");
            ONLINE_PLAYERS.add(new Player(grants[0], Arrays.copyOfRange(grants, 1, grants.length)));
        }
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String[] words = input.nextLine().split("\\s+");
            CommandSender sender = words[0].equals("CONSOLE") ? CONSOLE
                    : ONLINE_PLAYERS.stream().filter(player -> player.getName().equals(words[0])).findAny().orElse(null);
            PluginCommand command = plugin.getCommand(words.length > 1 ? words[1] : "");
            if (sender == null || command == null) {
                System.out.println("No such sender or command.");
            } else {
                command.execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
            }
        }
        plugin.onDisable();
    }
}
