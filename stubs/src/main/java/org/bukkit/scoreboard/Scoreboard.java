// Stand-in for the Bukkit API (see README): only what BedWarsFFA calls, written for it.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Scoreboard {
	private final List<Objective> objectives = new ArrayList<>();
	private final Map<String, Team> teams = new HashMap<>();

	public Objective getObjective(DisplaySlot slot) {
		for (Objective objective : objectives) {
			if (objective.slot == slot) {
				return objective;
			}
		}
		return null;
	}

	public Objective registerNewObjective(String name, String criteria) {
		Objective objective = new Objective();
		objectives.add(objective);
		return objective;
	}

	public Team getTeam(String name) {
		return teams.get(name);
	}

	public Team registerNewTeam(String name) {
		Team team = new Team();
		teams.put(name, team);
		return team;
	}

	// The sidebar as a player sees it: the title, then the lines by score from high to low
	public List<String> getSidebar() {
		List<String> lines = new ArrayList<>();
		Objective objective = getObjective(DisplaySlot.SIDEBAR);
		if (objective != null) {
			lines.add(objective.displayName);
			objective.scores.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(score -> {
				String line = score.getKey();
				for (Team team : teams.values()) {
					if (team.entries.contains(line)) {
						line = team.prefix + line + team.suffix;
					}
				}
				lines.add(line);
			});
		}
		return lines;
	}
}
