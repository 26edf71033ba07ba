/*
 * Checks that /build toggles whether a player may break blocks and drop items. Each check places a
 * block at the player's location, then breaks it and drops slot 0, and a player without the
 * permission stays blocked even after /build.
 */
package de.brisara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

import de.brisara.utils.Data;

public class BuildModeTest extends PluginTest {

	@Test
	public void onlyBuildModeLetsBreakAndDrop() {
		// Alice joins with brisara.build, while Bob later joins without it, so his /build must
		// leave both actions cancelled.
		run("join Alice brisara.build", "move Alice world 1 64 1", "Alice /build");
		Player alice = player("Alice");
		assertEquals(Data.prefix + "§cDu kannst nun Bauen", lastMessage("Alice"));
		run("place Alice RED_SANDSTONE", "break Alice", "drop Alice");
		assertEquals(Material.AIR, Server.block(alice.getLocation()).getType());
		assertNull(alice.getInventory().getItem(0));

		run("Alice /build");
		assertEquals(Data.prefix + "§cDu kannst nicht mehr bauen", lastMessage("Alice"));
		// Slot 0 needs an item here, since the helper's assertNotNull can only show a cancelled
		// drop if something was there to drop.
		alice.getInventory().setItem(0, new ItemStack(Material.STICK));
		assertBreakAndDropCancelled("Alice");

		run("join Bob", "move Bob world 2 64 2", "Bob /build");
		assertBreakAndDropCancelled("Bob");
	}

	/**
	 * The block still standing and slot 0 still filled after break and drop show that both events
	 * were cancelled.
	 */
	private static void assertBreakAndDropCancelled(String name) {
		run("place " + name + " RED_SANDSTONE", "break " + name, "drop " + name);
		Player p = player(name);
		assertEquals(Material.RED_SANDSTONE, Server.block(p.getLocation()).getType());
		assertNotNull(p.getInventory().getItem(0));
	}
}
