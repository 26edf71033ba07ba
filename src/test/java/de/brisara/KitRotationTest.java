/*
 * Tracks the inventory through the kit rotation: kit 1 at join, kit 2 after 121 seconds, the
 * knockback stick after 242 seconds, then kit 1 again. A second player joining mid-phase must
 * follow the same clock rather than one of their own.
 */
package de.brisara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.PlayerInventory;
import org.junit.Test;

public class KitRotationTest extends PluginTest {

	@Test
	public void kitsChangeEvery121SecondsRoundAfterRound() {
		run("join Alice");
		PlayerInventory inventory = player("Alice").getInventory();
		assertKit1(inventory);

		// A later player gets the current kit at once and then changes with the one rotation
		run("wait 60", "join Bob");
		assertKit1(player("Bob").getInventory());
		// 60 + 61 = 121 seconds since the start, so both players switch together to kit 2.
		run("wait 61");
		assertKit2(inventory);
		assertKit2(player("Bob").getInventory());

		run("wait 121");
		assertEquals(Material.STICK, inventory.getItem(0).getType());
		assertEquals(2, (int) inventory.getItem(0).getItemMeta().getEnchants().get(Enchantment.KNOCKBACK));

		// At 363 seconds the cycle wraps to kit 1, which shows there are three kits in turn.
		run("wait 121");
		assertKit1(inventory);

		run("wait 121");
		assertKit2(inventory);
	}

	/**
	 * Kit 1 is a gold sword without enchantments, which sets it apart from kit 2's Sharpness
	 * sword.
	 */
	private static void assertKit1(PlayerInventory inventory) {
		assertEquals(Material.GOLD_SWORD, inventory.getItem(0).getType());
		assertTrue(inventory.getItem(0).getItemMeta().getEnchants().isEmpty());
	}

	private static void assertKit2(PlayerInventory inventory) {
		// PROTECTION_ENVIRONMENTAL 2 on the chestplate and DAMAGE_ALL 1 on the sword together mark
		// kit 2.
		assertEquals(2, (int) inventory.getChestplate().getItemMeta().getEnchants().get(Enchantment.PROTECTION_ENVIRONMENTAL));
		assertEquals(Material.GOLD_SWORD, inventory.getItem(0).getType());
		assertEquals(1, (int) inventory.getItem(0).getItemMeta().getEnchants().get(Enchantment.DAMAGE_ALL));
	}
}
