package de.brisara;

import java.io.File;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.BeforeClass;

// Loads the plug-in the way the stand-in server does, in a fresh plugins folder, and drives it with the server's lines
public abstract class PluginTest {

	/**
	 * Runs once per test class, so the tests in one class share players and the clock.
	 */
	@BeforeClass
	public static void start() throws Exception {
		delete(new File("plugins"));
		Server.load();
	}

	/**
	 * Children go first because File.delete fails on a folder that is not empty.
	 */
	private static void delete(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		file.delete();
	}

	protected static void run(String... lines) {
		for (String line : lines) {
			Server.run(line);
		}
	}

	protected static Player player(String name) {
		return Server.players.get(name);
	}

	protected static String lastMessage(String name) {
		List<String> messages = player(name).messages;
		return messages.isEmpty() ? null : messages.get(messages.size() - 1);
	}
}
