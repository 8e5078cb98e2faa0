// Stand-in for the Bukkit server, not Minecraft's: it loads the plug-in that plugin.yml names and runs it for
// players typed on standard input (see README.md). Only what Clean-Master calls, and what the console needs.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	final Map<String, Player> players = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final Set<String> commands;
	public final JavaPlugin plugin;

	@SuppressWarnings("unchecked")
	public Server() throws Exception {
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		commands = ((Map<String, Object>) description.get("commands")).keySet();
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Inventory createInventory(Player owner, int size, String title) {
		// The owner argument is ignored here; Bukkit uses it as the inventory's holder.
		return new Inventory(size, title);
	}

	/**
	 * Only joined players get the text here, whereas Bukkit's broadcast also reaches the console.
	 */
	public void broadcastMessage(String message) {
		for (Player player : players.values()) {
			player.sendMessage(message);
		}
	}

	public void join(String name, String... permissions) {
		players.put(name, new Player(name, permissions));
	}

	public void command(String name, String label, String... args) {
		Player player = players.get(name);
		if (commands.contains(label)) {
			plugin.onCommand(player, new Command(label), label, args);
		} else {
			player.sendMessage("Unknown command.");
		}
	}

	public void click(String name, int slot) throws Exception {
		Player player = players.get(name);
		Inventory open = player.getOpenInventory();
		if (open != null) {
			pluginManager.callEvent(new InventoryClickEvent(player, open, slot < 0 ? null : open.getItem(slot)));
		}
	}

	public void chat(String name, String text) throws Exception {
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(players.get(name));
		pluginManager.callEvent(event);
		if (!event.isCancelled()) {
			broadcastMessage("<" + name + "> " + text);
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" +");
			try {
				String[] rest = Arrays.copyOfRange(words, 2, words.length);
				if (words[0].equals("join")) {
					server.join(words[1], rest);
				} else if (words[1].startsWith("/")) {
					server.command(words[0], words[1].substring(1), rest);
				} else if (words[1].equals("click")) {
					server.click(words[0], Integer.parseInt(words[2]));
				} else if (words[1].equals("chat")) {
					server.chat(words[0], line.trim().replaceFirst("^\\S+ +\\S+ *", ""));
				} else {
					throw new IllegalArgumentException("unknown input");
				}
			} catch (Exception e) {
				Logger.getLogger("Minecraft").log(Level.WARNING, "Could not handle \"" + line + "\"", e);
			}
		}
		server.plugin.onDisable();
	}
}
