/*
 * Checks that /setmap writes the sender's world, position and facing into maps.yml, and that a
 * sender without brisara.maps gets the no-permission message and nothing is saved.
 */
package de.brisara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Test;

import de.brisara.utils.Data;

public class SetMapTest extends PluginTest {

	@Test
	public void setmapSavesWhereThePlayerStandsOnlyWithPermission() {
		File file = new File("plugins/BRISARA/maps.yml");
		// The file must exist before any /setmap, so it is created when the plug-in is enabled.
		assertTrue("onEnable creates maps.yml", file.exists());

		// The move arguments are the world, x, y, z, yaw and pitch, and each one is read back
		// below under the key Map1.
		run("join Alice brisara.maps", "move Alice arena 10.5 70 -3 90 10", "Alice /setmap map1");
		assertEquals(Data.prefix + "§cDu hast die Map hinzugefügt", lastMessage("Alice"));
		YamlConfiguration maps = YamlConfiguration.loadConfiguration(file);
		// A delta of 0 demands the exact values, such as 10.5, with no rounding.
		assertEquals(10.5, maps.getDouble("Map1.X"), 0);
		assertEquals(70, maps.getDouble("Map1.Y"), 0);
		assertEquals(-3, maps.getDouble("Map1.Z"), 0);
		assertEquals("arena", maps.getString("Map1.World"));
		assertEquals(90, maps.getDouble("Map1.Yaw"), 0);
		assertEquals(10, maps.getDouble("Map1.Pitch"), 0);

		run("join Bob", "move Bob arena 1 2 3", "Bob /setmap map2");
		assertEquals(Data.noPerm, lastMessage("Bob"));
		// The file is loaded again so this checks the disk, where Map2 must still be absent.
		assertNull(YamlConfiguration.loadConfiguration(file).getString("Map2.X"));
	}
}
