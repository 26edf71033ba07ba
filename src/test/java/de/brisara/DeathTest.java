/*
 * Follows a kill and a plain death through the chat messages, the stats saved to config.yml and
 * each player's sidebar. Then it checks that a respawn hands out the kit of the current rotation
 * phase. The test depends on the order of its steps, because the counts build up across deaths.
 */
package de.brisara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Test;

import de.brisara.utils.Data;

public class DeathTest extends PluginTest {

	@Test
	public void deathsAreCountedAndShownOnTheSidebar() {
		run("join Alice", "join Bob");
		assertSidebar("Alice", 0, 0);
		assertSidebar("Bob", 0, 0);

		// Bob dies with Alice as killer, so Alice gains a kill and Bob a death, and each gets a
		// different message.
		run("die Bob Alice");
		assertTrue(player("Bob").messages.contains(Data.prefix + "§aDu bist wurdest von §cAlice §agetötet!"));
		assertTrue(player("Alice").messages.contains(Data.prefix + "§aDu hast §cBob§a getötet!"));
		assertStats("Alice", 1, 0);
		assertStats("Bob", 0, 1);
		assertSidebar("Alice", 1, 0);
		assertSidebar("Bob", 0, 1);

		// The inventory is emptied first so that the gold sword found afterwards must come from
		// the respawn kit.
		player("Alice").getInventory().clear();
		run("die Alice");
		assertTrue(player("Alice").messages.contains(Data.prefix + "§aDu bist §cgestorben!"));
		assertEquals(Material.GOLD_SWORD, player("Alice").getInventory().getItem(0).getType());
		assertStats("Alice", 1, 1);
		assertStats("Bob", 0, 1);
		assertSidebar("Alice", 1, 1);

		// In the third kit's phase
		run("wait 243");
		// 243 seconds passes two 121-second rotations (242 seconds), so Bob respawns with the
		// knockback stick instead of the gold sword.
		player("Bob").getInventory().clear();
		run("die Bob");
		assertEquals(Material.STICK, player("Bob").getInventory().getItem(0).getType());
	}

	private static void assertStats(String name, int kills, int deaths) {
		// The file is read fresh from disk each time, so this sees only what the plug-in has saved
		// under Stats.<uuid>.kills and .deaths.
		YamlConfiguration config = YamlConfiguration.loadConfiguration(new File("plugins/BedWarsFFA/config.yml"));
		String path = "Stats." + player(name).getUniqueId() + ".";
		assertEquals(kills, config.getInt(path + "kills"));
		assertEquals(deaths, config.getInt(path + "deaths"));
	}

	private static void assertSidebar(String name, int kills, int deaths) {
		// subList(2, 6) skips the title and the next line and compares the four kill and death
		// lines, which keep their order because the sidebar sorts them by score.
		List<String> sidebar = player(name).getScoreboard().getSidebar();
		assertEquals(Arrays.asList("§8» §eKills:", "      §b" + kills + "§4", "§8» §eTode:", "      §b" + deaths + "§2"),
				sidebar.subList(2, 6));
	}
}
