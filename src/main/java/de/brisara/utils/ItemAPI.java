package de.brisara.utils;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemAPI {
	
	//Creates an item with subId as its data value, a display name and one lore line
	public static ItemStack ItemCreator(Material material, int amount, int subId, String displayName, String lore) {
		ItemStack item = new ItemStack(material, amount, (short) subId);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(displayName);
		meta.setLore(Arrays.asList(lore));
		item.setItemMeta(meta);
		return item;
	}

}
