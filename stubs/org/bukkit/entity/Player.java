// Stand-in for Bukkit's Player: a player who joined with some permissions; all they get is printed, their name in front.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {

	private final String name;
	private final List<String> permissions;
	private Inventory open;

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	public String getName() {
		return name;
	}

	public Player getPlayer() {
		return this;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	/**
	 * Only the names given at join count; Bukkit also grants permissions through op status and
	 * defaults.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public Location getEyeLocation() {
		return new Location();
	}

	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}

	/**
	 * Location, volume and pitch are ignored; only the sound's name is printed.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sendMessage("[sound " + sound + "]");
	}

	public Inventory getOpenInventory() {
		return open;
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		sendMessage("[menu opens: " + inventory.getName() + "]");
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			ItemStack item = inventory.getItem(slot);
			if (item.getType() != Material.AIR) {
				sendMessage("[  slot " + slot + ": " + item.getType() + " " + item.getItemMeta().getDisplayName() + "]");
			}
		}
	}

	public void closeInventory() {
		if (open != null) {
			sendMessage("[menu closes: " + open.getName() + "]");
			open = null;
		}
	}
}
