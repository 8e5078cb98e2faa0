// Stand-in for Bukkit's Inventory: a menu of a size and title, with an item in each slot (AIR where empty).
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

public class Inventory {

	private final String title;
	private final ItemStack[] items;

	public Inventory(int size, String title) {
		this.title = title;
		items = new ItemStack[size];
		Arrays.fill(items, new ItemStack(Material.AIR));
	}

	public String getName() {
		return title;
	}

	public int getSize() {
		return items.length;
	}

	/**
	 * Empty gives AIR; Bukkit gives null.
	 */
	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}
}
