// Stand-in for the Bukkit API (see README): only what BedWarsFFA calls, written for it.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class JavaPlugin {
	private static JavaPlugin loaded;
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private File configFile;
	private FileConfiguration config;

	// Called by the server with what plugin.yml declares
	public void init(String name, Collection<String> commandNames) {
		loaded = this;
		configFile = new File("plugins/" + name + "/config.yml");
		commandNames.forEach(command -> commands.put(command, new PluginCommand(command)));
	}

	public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
		return type.cast(loaded);
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			// Reads only the file on disk, unlike Bukkit, which also sets the jar's config.yml as
			// defaults.
			config = YamlConfiguration.loadConfiguration(configFile);
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
