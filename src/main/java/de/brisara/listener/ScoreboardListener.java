/*
 * Keeps per-player kill and death counts in the plugin config under Stats.<uuid>.kills and
 * .deaths. It builds a scoreboard from them on join and updates both on each death. Every change
 * is saved to the config file at once and shown on the affected player's board.
 */
package de.brisara.listener;

import de.brisara.main.BedWarsFFA;
import de.brisara.utils.ScoreboardUtils;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class ScoreboardListener implements Listener {

	private final BedWarsFFA pl;

	public ScoreboardListener(BedWarsFFA pl) {
		this.pl = pl;
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// getInt returns 0 for a missing path, so a new player's board starts at 0 kills and 0
		// deaths.
		ScoreboardUtils.createBoard(p, pl.getConfig().getInt("Stats." + p.getUniqueId().toString() + ".kills"),
				pl.getConfig().getInt("Stats." + p.getUniqueId().toString() + ".deaths"));
	}

	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		Player k = p.getKiller();
		// Only a player killer is credited, but deaths from any cause still count below.
		if (k != null) {
			// If no Spawn entry exists, the current location is returned as the default.
			p.teleport((Location) BedWarsFFA.instance.getConfig().get("Spawn", p.getLocation()));
			// For example, a stored 4 becomes 5, is written back, shown on the killer's board,
			// then saved.
			int kills = pl.getConfig().getInt("Stats." + k.getUniqueId().toString() + ".kills");
			kills++;
			pl.getConfig().set("Stats." + k.getUniqueId().toString() + ".kills", kills);
			ScoreboardUtils.updateKills(k, kills);

			pl.saveConfig();
		}

		int deaths = pl.getConfig().getInt("Stats." + p.getUniqueId().toString() + ".deaths");
		deaths++;
		pl.getConfig().set("Stats." + p.getUniqueId().toString() + ".deaths", deaths);
		ScoreboardUtils.updateDeaths(p, deaths);
		pl.saveConfig();
		// Runs for every death, including those without a killer.
		p.teleport((Location) BedWarsFFA.instance.getConfig().get("Spawn", p.getLocation()));
	}
}
