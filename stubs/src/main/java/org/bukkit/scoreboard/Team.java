// Stand-in for the Bukkit API (see README): only what BedWarsFFA calls, written for it.
package org.bukkit.scoreboard;

import java.util.HashSet;
import java.util.Set;

public class Team {
	final Set<String> entries = new HashSet<>();
	String prefix = "", suffix = "";

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public void addEntry(String entry) {
		entries.add(entry);
	}
}
