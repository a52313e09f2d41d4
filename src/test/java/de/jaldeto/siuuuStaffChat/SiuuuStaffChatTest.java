/*
 * Drives the staff-chat plugin through the Bukkit stubs and checks what senders print, since the
 * stub's sendMessage writes "[name] message" to standard output, which setUp redirects into a
 * buffer. setUp also deletes the config so the bundled default is copied again, and leaves Bob,
 * holding only adminchat.read, as the sole online player.
 */
package de.jaldeto.siuuuStaffChat;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.junit.*;

public class SiuuuStaffChatTest {
    private static final File CONFIG = new File("plugins/SiuuuStaffChat/config.yml");
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final CommandSender console = Bukkit.getConsoleSender();
    private final Player bob = new Player("Bob", "adminchat.read");

    @Before
    public void setUp() {
        CONFIG.delete();
        Bukkit.getOnlinePlayers().clear();
        Bukkit.getOnlinePlayers().add(bob);
        // JUnit makes a new instance per test, so this buffer starts empty each time.
        System.setOut(new PrintStream(out, true));
    }

    private String run(CommandSender sender, String label, String... args) {
        new SiuuuStaffChat().onEnable();
        // Lookup uses the lowercased key, but the label as typed reaches the executor, so usage
        // text shows "/AdminChat".
        SiuuuStaffChat.getInstance().getCommand(label.toLowerCase()).execute(sender, label, args);
        return out.toString();
    }

    @Test
    public void enablingAndDisabling() {
        for (ChatChannel channel : ChatChannel.values()) {
            run(console, channel.getCommandName());
        }
        assertTrue(CONFIG.exists());
        SiuuuStaffChat.getInstance().onDisable();
        assertNull(SiuuuStaffChat.getInstance());
    }

    @Test
    public void writerReachesReaders() {
        Player alice = new Player("Alice", "adminchat.write");
        Bukkit.getOnlinePlayers().add(alice);
        String line = "§4[AdminChat] §7Alice: §fhi §lall\n";
        assertEquals("[Bob] " + line + "[CONSOLE] " + line, run(alice, "adminchat", "hi", "&lall"));
    }

    @Test
    public void refusals() {
        run(bob, "adminchat", "hi");
        // The buffer isn't reset between runs, so Bob's refusal from the first call leads this
        // result.
        assertEquals("[Bob] §cYou don't have permission to use this command.\n[CONSOLE] §cUsage: /AdminChat <message>\n", run(console, "AdminChat"));
    }

    @Test
    public void ownersConfigIsUsed() throws IOException {
        CONFIG.getParentFile().mkdirs();
        new PrintStream(CONFIG).append("channels: {supporter: {format: '{player} {prefix}'}}").close();
        // Because the file already exists, saveDefaultConfig keeps it instead of copying the
        // default.
        assertEquals("[CONSOLE] CONSOLE §f[SUPPORTERChat]\n", run(console, "supporterchat", "hi"));
    }

    @Test
    public void onlyChannelsAreHandled() {
        assertEquals(ChatChannel.MOD, ChatChannel.fromCommand("ModChat"));
        assertFalse(new StaffChatCommand().onCommand(console, new PluginCommand("chat"), "chat", null));
    }
}
