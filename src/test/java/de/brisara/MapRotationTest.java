package de.brisara;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MapRotationTest extends PluginTest {

	@Test
	public void mapsChangeEvery201SecondsRoundAfterRound() {
		run("join Alice brisara.maps", "move Alice one 1 64 1", "Alice /setmap map1", "move Alice two 2 64 2", "Alice /setmap map2",
				"move Alice three 3 64 3", "Alice /setmap map3", "wait 1");
		assertMap("one");
		run("wait 200");
		assertMap("two");
		run("wait 201");
		assertMap("three");
		run("wait 201");
		assertMap("one");
		run("wait 201");
		assertMap("two");
	}

	private static void assertMap(String world) {
		assertEquals(world, player("Alice").getLocation().getWorld().getName());
	}
}
