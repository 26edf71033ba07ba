// Stand-in for the Bukkit API (see README): only what BedWarsFFA calls, written for it.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Block {
	private Material type;

	public Block(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public boolean breakNaturally(ItemStack tool) {
		System.out.println("[block] " + type + " broke, now AIR");
		type = Material.AIR;
		return true;
	}
}
