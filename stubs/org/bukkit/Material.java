// Stand-in for Bukkit's Material: only the item types Clean-Master uses, and AIR for an empty slot.
package org.bukkit;

public enum Material {
	AIR, BLAZE_ROD, DIAMOND, EMERALD, EYE_OF_ENDER, FIREBALL, GOLD_NUGGET, IRON_FENCE,
	NETHER_STAR, QUARTZ, REDSTONE, SKULL_ITEM, SLIME_BALL, STICK
}
