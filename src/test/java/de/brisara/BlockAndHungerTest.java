/*
 * Checks two world rules of the plug-in: a block a player places is removed again after 100 ticks,
 * and a hunger event never lowers a player's food level below the full 20.
 */
package de.brisara;

import static org.junit.Assert.assertEquals;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.junit.Test;

public class BlockAndHungerTest extends PluginTest {

	@Test
	public void placedBlockVanishesAfter100Ticks() {
		run("join Alice", "move Alice world 1 64 1", "place Alice RED_SANDSTONE");
		Location where = player("Alice").getLocation();
		// After 4 seconds (80 ticks) the block must still stand, and one more second reaches 100
		// ticks, by which point it must be air, so the removal falls between these waits.
		run("wait 4");
		assertEquals(Material.RED_SANDSTONE, Server.block(where).getType());
		run("wait 1");
		assertEquals(Material.AIR, Server.block(where).getType());
	}

	@Test
	public void foodLevelStaysFull() {
		run("join Bob", "hunger Bob");
		assertEquals(20, player("Bob").getFoodLevel());
	}
}
