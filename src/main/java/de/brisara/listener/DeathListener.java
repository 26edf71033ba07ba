/*
 * Handles a player's death by hiding the public death message and handing the player the kit whose
 * rotation task is currently queued. It then sends framed messages to the victim and, when there
 * is one, to the killer.
 */
package de.brisara.listener;

import de.brisara.main.BedWarsFFA;
import de.brisara.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathListener implements Listener{
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		Player killer = p.getKiller();
		// A null message stops the server from broadcasting the death to everyone.
		e.setDeathMessage(null);
		// getKiller is null when no player caused the death, such as a fall or lava, so only the
		// victim is told.
		if(killer == null) {
			
			if(Bukkit.getScheduler().isQueued(BedWarsFFA.taskForKit1)) {
				BedWarsFFA.getKit1(p);
			}
			if(Bukkit.getScheduler().isQueued(BedWarsFFA.taskForKit2)) {
				BedWarsFFA.getKit2(p);
			}
			if(Bukkit.getScheduler().isQueued(BedWarsFFA.taskForKit3)) {
				BedWarsFFA.getKit3(p);
			}
			p.sendMessage("§e<§7§m------------------§e>");
			p.sendMessage(Data.prefix + "§aDu bist §cgestorben!");
			p.sendMessage("§e<§7§m------------------§e>");
		}
		else {
			
			if(Bukkit.getScheduler().isQueued(BedWarsFFA.taskForKit1)) {
				BedWarsFFA.getKit1(p);
			}
			if(Bukkit.getScheduler().isQueued(BedWarsFFA.taskForKit2)) {
				BedWarsFFA.getKit2(p);
			}
			if(Bukkit.getScheduler().isQueued(BedWarsFFA.taskForKit3)) {
				BedWarsFFA.getKit3(p);
			}
			
			p.sendMessage("§e<§7§m------------------§e>");
			p.sendMessage(Data.prefix + "§aDu bist wurdest von §c" + killer.getName() + " §agetötet!");
			p.sendMessage("§e<§7§m------------------§e>");
			// Only in this branch does the killer get a matching framed notice naming the victim.
			killer.sendMessage("§e<§7§m------------------§e>");
			killer.sendMessage(Data.prefix + "§aDu hast §c" + p.getName() + "§a getötet!");
			killer.sendMessage("§e<§7§m------------------§e>");
		}
	}

}
