// Stand-in for the Bukkit API (see README): only what BedWarsFFA calls, written for it.
package org.bukkit;

public class World {
	private final String name;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
