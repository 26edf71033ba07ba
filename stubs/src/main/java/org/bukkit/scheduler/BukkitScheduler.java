// Stand-in for the Bukkit API (see README): only what BedWarsFFA calls, written for it.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;

import org.bukkit.plugin.java.JavaPlugin;

// A tick clock: the server advances it 20 ticks a second
public class BukkitScheduler {
	private static class Task {
		final Runnable run;
		final long period;
		long next;

		Task(Runnable run, long next, long period) {
			this.run = run;
			this.next = next;
			this.period = period;
		}
	}

	private final Map<Integer, Task> tasks = new LinkedHashMap<>();
	private long tick;
	private int lastId;

	// A task runs first on a later tick, even with no delay; period 0 runs it once
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable run, long delay, long period) {
		// CraftBukkit makes period 0 repeat every tick; here 0 means once.
		tasks.put(++lastId, new Task(run, tick + Math.max(1, delay), period));
		return lastId;
	}

	public int runTaskLater(JavaPlugin plugin, Runnable run, long delay) {
		return scheduleSyncRepeatingTask(plugin, run, delay, 0);
	}

	public void cancelTask(int id) {
		tasks.remove(id);
	}

	public boolean isQueued(int id) {
		return tasks.containsKey(id);
	}

	public void tick() {
		tick++;
		for (Entry<Integer, Task> entry : new ArrayList<>(tasks.entrySet())) {
			Task task = entry.getValue();
			if (task.next > tick || !tasks.containsKey(entry.getKey())) {
				continue;
			}
			if (task.period > 0) {
				task.next += task.period;
			} else {
				tasks.remove(entry.getKey());
			}
			try {
				task.run.run();
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
	}
}
