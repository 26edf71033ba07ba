// Stand-in for the Bukkit API (see README): only what BedWarsFFA calls, written for it.
package org.bukkit.inventory.meta;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta {
	private final Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
	private String displayName;
	private List<String> lore;

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setLore(List<String> lore) {
		this.lore = lore;
	}

	public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
		// Ignores the restriction flag and always returns true, unlike Bukkit, which may reject
		// the level.
		enchants.put(enchantment, level);
		return true;
	}

	public Map<Enchantment, Integer> getEnchants() {
		return enchants;
	}

	@Override
	public String toString() {
		return (displayName == null ? "" : " \"" + displayName + "\"") + (enchants.isEmpty() ? "" : " " + enchants);
	}
}
