// Stand-in for the Bukkit API (see README): only what BedWarsFFA calls, written for it.
package org.bukkit;

public enum ChatColor {
	BLACK, DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY, DARK_GRAY, BLUE, GREEN, AQUA, RED, LIGHT_PURPLE, YELLOW, WHITE;

	@Override
	public String toString() {
		return "§" + Integer.toHexString(ordinal());
	}
}
