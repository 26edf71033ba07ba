// Stand-in for the Bukkit API (see README): only what BedWarsFFA calls, written for it.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

	public int runTaskLater(JavaPlugin plugin, long delay) {
		return Bukkit.getScheduler().runTaskLater(plugin, this, delay);
	}
}
