/*
 * Saves three maps with /setmap and checks that every online player is moved through them in
 * order, every 201 seconds, wrapping back to the first.
 */
package de.brisara;

import static org.junit.Assert.assertEquals;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Test;

public class MapRotationTest extends PluginTest {

	@Test
	public void mapsChangeEvery201SecondsRoundAfterRound() {
		run("join Alice brisara.maps");
		// No map is set yet: the player stays where it joined
		assertEquals("world 0.0 64.0 0.0 0.0 0.0", player("Alice").getLocation().toString());
		run("move Alice one 1 64 1", "Alice /setmap map1", "move Alice two 2 64 2", "Alice /setmap map2",
				"move Alice three 3 64 3", "Alice /setmap map3", "wait 1");
		assertMap("one");
		// 1 + 200 = 201 seconds, so the first change is due.
		run("wait 200");
		assertMap("two");
		// Bob joins right after a change and must be on map three as well, since assertMap checks
		// everyone online.
		run("wait 201", "join Bob");
		assertMap("three");
		run("wait 201");
		assertMap("one");
		run("wait 201");
		assertMap("two");
	}

	// Every player online is on that map
	private static void assertMap(String world) {
		for (Player p : Server.players.values()) {
			assertEquals(p.getName(), world, p.getLocation().getWorld().getName());
		}
	}
}
