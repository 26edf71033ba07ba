// Stand-in for the Bukkit API (see README): only what BedWarsFFA calls, written for it.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
	private static final PluginManager pluginManager = new PluginManager();
	private static final BukkitScheduler scheduler = new BukkitScheduler();
	private static final CommandSender console = new CommandSender("Console");
	private static final ScoreboardManager scoreboardManager = new ScoreboardManager();

	public static Collection<Player> getOnlinePlayers() {
		return Server.players.values();
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static BukkitScheduler getScheduler() {
		return scheduler;
	}

	public static CommandSender getConsoleSender() {
		return console;
	}

	/**
	 * Only prints to standard output, unlike Bukkit, which sends it to every online player and
	 * returns the recipient count.
	 */
	public static void broadcastMessage(String message) {
		System.out.println("[broadcast] " + message);
	}

	public static World getWorld(String name) {
		return Server.worlds.get(name);
	}

	public static ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}
}
