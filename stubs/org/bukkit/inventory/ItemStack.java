// Stand-in for Bukkit's ItemStack: an item of a type with a display name; amount and data value are not kept.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private String displayName;

	public ItemStack(Material type) {
		this.type = type;
	}

	public ItemStack(Material type, int amount, short data) {
		this(type);
	}

	public Material getType() {
		return type;
	}

	// A copy, as on a server: it changes the item only when set back.
	public ItemMeta getItemMeta() {
		ItemMeta meta = new ItemMeta();
		meta.setDisplayName(displayName);
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {
		displayName = meta.getDisplayName();
	}
}
