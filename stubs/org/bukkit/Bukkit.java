// Stand-in for Bukkit's static access to the server: only what Clean-Master calls.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public final class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.players.values();
	}

	public static Player getPlayer(String name) {
		// Exact names only; Bukkit's getPlayer also takes a name's start.
		return server.players.get(name);
	}

	public static void broadcastMessage(String message) {
		server.broadcastMessage(message);
	}
}
