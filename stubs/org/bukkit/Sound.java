// Stand-in for Bukkit's Sound: only the sounds Clean-Master plays.
package org.bukkit;

public enum Sound {
	CHEST_CLOSE, ENDERDRAGON_GROWL, ENDERMAN_DEATH, ENDERMAN_SCREAM, FIREWORK_TWINKLE, LEVEL_UP
}
