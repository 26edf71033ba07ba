// Stand-in for the Bukkit API (see README): only what BedWarsFFA calls, written for it.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory {
	private final ItemStack[] items = new ItemStack[36];
	private final ItemStack[] armor = new ItemStack[4];

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	// Empties the 36 slots; the armour stays on
	public void clear() {
		Arrays.fill(items, null);
	}

	// Boots, leggings, chestplate, helmet
	public ItemStack[] getArmorContents() {
		return armor.clone();
	}

	public ItemStack getChestplate() {
		return armor[2];
	}

	public void setHelmet(ItemStack item) {
		armor[3] = item;
	}

	public void setChestplate(ItemStack item) {
		armor[2] = item;
	}

	public void setLeggings(ItemStack item) {
		armor[1] = item;
	}

	public void setBoots(ItemStack item) {
		armor[0] = item;
	}
}
