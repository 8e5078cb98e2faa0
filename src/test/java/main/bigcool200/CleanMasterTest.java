/*
 * Runs the plug-in named in plugin.yml inside the stub Server and checks, as exact text, what its
 * menus, commands and chat handling print to players. Each test starts from enable(), which
 * captures standard output and the Minecraft logger and then joins Alice, Bob and Carl. read()
 * returns and clears everything printed since its previous call. Each click goes to whatever menu
 * the player has open at that moment, so a run of slots walks from one menu to the next.
 */
package main.bigcool200;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

// Drives the stand-in server as the console does: plugin.yml, onEnable, the registered listener.
public class CleanMasterTest {

	// The Mute selection as it opens for Alice.
	private static final String MUTE_SELECTION = "Alice: [menu opens:       §6§lMute selection]\nAlice: [  slot 1: EMERALD §a§lGlobal-Chat Menu]\n"
			+ "Alice: [  slot 4: REDSTONE §4§lClose]\nAlice: [  slot 7: DIAMOND §3§lPlayer-Chat Menu]\n";

	/**
	 * Player.sendMessage prints to System.out, so every line a player receives lands here as
	 * "name: message".
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * enablesAndDisables compares this whole list, so it must hold only what the plug-in logs from
	 * onEnable onward.
	 */
	private final List<String> log = new ArrayList<>();
	private Server server;

	@Before
	public void enable() throws Exception {
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Logger.getLogger("Minecraft").addHandler(new Handler() {
			public void publish(LogRecord record) {
				log.add(record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		});
		server = new Server();
		// Join order is kept by the server's LinkedHashMap, so each broadcast prints for Alice,
		// then Bob, then Carl. Alice can open the selection menu, Carl holds the mute bypass, and
		// Bob has no permissions.
		server.join("Alice", "cm.open");
		server.join("Bob");
		server.join("Carl", "cm.mutebypass");
	}

	// What the players got since the last read, a line each with the player's name in front.
	private String read() throws Exception {
		String text = out.toString("UTF-8");
		// Resetting makes each read see only the output since the previous read.
		out.reset();
		return text;
	}

	private void clicks(String name, int... slots) throws Exception {
		for (int slot : slots) {
			server.click(name, slot);
		}
	}

	@Test
	public void enablesAndDisables() {
		server.plugin.onDisable();
		assertEquals(Arrays.asList("Clean-Master online!", "Plugin by devuser", "Clean-Master offline!"), log);
	}

	@Test
	public void helpMenuSendsEachTextAndCloses() throws Exception {
		String[] texts = { "Bob: §a§l>>> §4§l/cmopen", "Bob: §a§l>>> §4§lcm.mutebypass", "Bob: §7§l{§4§lClean-Master§7§l} Version 1.0" };
		for (int i = 0; i < 3; i++) {
			server.command("Bob", "cm");
			assertTrue(read().contains("Bob: [menu opens:    §4§lClean-Master Help]"));
			// 1 + 2 * i gives slots 1, 3 and 5, matched with texts[0], texts[1] and texts[2].
			server.click("Bob", 1 + 2 * i);
			String got = read();
			assertTrue(got, got.contains(texts[i]) && got.contains("Bob: [sound LEVEL_UP]\nBob: [menu closes:"));
		}
		server.command("Bob", "cm");
		server.click("Bob", 8);
		assertTrue(read().endsWith("Bob: [sound ENDERDRAGON_GROWL]\nBob: [menu closes:    §4§lClean-Master Help]\n"));
	}

	@Test
	public void selectionMenuNeedsPermission() throws Exception {
		server.command("Bob", "cmopen");
		assertEquals("Bob: [sound ENDERMAN_DEATH]\nBob: §7§l{§4§lClean-Master§7§l}§c§l You dont have Permission!\n", read());
		server.command("Alice", "cmopen");
		assertTrue(read().startsWith("Alice: [menu opens:    §4§lClean-Master selection]\nAlice: [  slot 1: EYE_OF_ENDER §a§lChat Clear]\n"
				+ "Alice: [  slot 4: GOLD_NUGGET §6§lMute-Menu]\nAlice: [  slot 7: REDSTONE §4§lClose]\n"));
	}

	@Test
	public void chatClearReachesEveryone() throws Exception {
		server.command("Alice", "cmopen");
		read();
		// A negative slot reaches the listener with a null current item. The expected text below
		// starts with the sound, so this click must print nothing.
		server.click("Alice", -999);
		server.click("Alice", 1);
		StringBuilder expected = new StringBuilder("Alice: [sound FIREWORK_TWINKLE]\n");
		// Each blank line is a separate broadcast, so the 121 rounds interleave as Alice, Bob,
		// Carl.
		for (int i = 0; i < 121; i++) {
			expected.append("Alice: \nBob: \nCarl: \n");
		}
		for (String name : new String[] { "Alice", "Bob", "Carl" }) {
			expected.append(name + ": §7§l{§4§lClean-Master§7§l} The Chat was cleared by §cAlice\n");
		}
		assertEquals(expected + "Alice: [menu closes:    §4§lClean-Master selection]\n", read());
	}

	@Test
	public void globalMuteSilencesAllButBypass() throws Exception {
		server.command("Alice", "cmopen");
		clicks("Alice", 4, 1, 1);
		read();
		server.chat("Bob", "hi");
		assertEquals("Bob: §7§l{§4§lClean-Master§7§l} The Chat is Muted!\nBob: [sound ENDERMAN_SCREAM]\n", read());
		server.chat("Carl", "still here");
		assertTrue(read().contains("Bob: <Carl> still here"));
		server.command("Alice", "cmopen");
		clicks("Alice", 4, 1, 7);
		read();
		server.chat("Bob", "back");
		assertTrue(read().contains("Alice: <Bob> back"));
		server.command("Alice", "cmopen");
		// Slot 4 in the Global-Chat menu leads back to the Mute selection.
		clicks("Alice", 4, 1, 4);
		assertTrue(read().endsWith(MUTE_SELECTION));
		server.click("Alice", 4);
		assertTrue(read().endsWith("Alice: [menu closes:       §6§lMute selection]\n"));
	}

	@Test
	public void mutesTheChosenPlayer() throws Exception {
		server.command("Alice", "cmopen");
		clicks("Alice", 4, 7);
		assertTrue(read().contains("Alice: [  slot 1: SKULL_ITEM §a§lBob]\n"));
		// Slot 49 of the player list goes back to the Mute selection.
		server.click("Alice", 49);
		assertTrue(read().endsWith(MUTE_SELECTION));
		// Slot 7 opens the player list, slot 1 picks Bob, and slot 1 in Options mutes him.
		clicks("Alice", 7, 1, 1);
		assertTrue(read().endsWith("Alice: §7§l{§4§lClean-Master§7§l} Player muted!\nAlice: [menu closes: §c§lOptions]\n"));
		server.chat("Bob", "hi");
		assertEquals("Bob: §7§l{§4§lClean-Master§7§l} The Chat is Muted!\nBob: [sound ENDERMAN_SCREAM]\n", read());
		server.chat("Alice", "a");
		server.chat("Carl", "c");
		// Only Bob is silenced: the others still chat, and Bob still receives their messages.
		assertTrue(read().endsWith("Bob: <Alice> a\nCarl: <Alice> a\nAlice: <Carl> c\nBob: <Carl> c\nCarl: <Carl> c\n"));
		server.command("Alice", "cmopen");
		clicks("Alice", 4, 7, 1, 1);
		server.command("Alice", "cmopen");
		// Slot 7 in Options unmutes the chosen player.
		clicks("Alice", 4, 7, 1, 7);
		assertTrue(read().contains("Alice: §7§l{§4§lClean-Master§7§l} Player unmuted!"));
		server.chat("Bob", "hi");
		assertTrue(read().contains("Alice: <Bob> hi"));
	}
}
