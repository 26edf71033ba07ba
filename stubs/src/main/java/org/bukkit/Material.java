// Stand-in for the Bukkit API (see README): only what BedWarsFFA calls, written for it.
package org.bukkit;

public enum Material {
	AIR, ARROW, BOW, CHAINMAIL_CHESTPLATE, GOLD_SWORD, LEATHER_BOOTS, LEATHER_HELMET, LEATHER_LEGGINGS, RED_SANDSTONE, STICK, WEB, WOOD_PICKAXE
}
