// Stand-in for the Bukkit API (see README): only what BedWarsFFA calls, written for it.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.exists()) {
			try {
				config.load(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return config;
	}
}
