// Stand-in for Bukkit's ChatColor: only the colour Clean-Master uses, read as its § code in a string.
package org.bukkit;

public enum ChatColor {
	RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
