// Stand-in for Bukkit's InventoryView: what a player is looking at; close closes what they have open now.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public class InventoryView {

	private final Player player;

	public InventoryView(Player player) {
		this.player = player;
	}

	public void close() {
		player.closeInventory();
	}
}
