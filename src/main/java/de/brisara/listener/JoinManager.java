/*
 * Prepares each joining player by hiding the join broadcast and restoring full health and food. It
 * starts the kit and map rotations when their task ids are still zero, then hands out the current
 * kit and moves the player to the current map.
 */
package de.brisara.listener;

import de.brisara.main.BedWarsFFA;
import de.brisara.utils.LocationManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinManager implements Listener{
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		
		e.setJoinMessage(null);
		Player p = e.getPlayer();
		p.setMaxHealth(20);
		p.setHealth(20);
		p.setFoodLevel(20);
		
		
		// A zero id is read as a rotation that has not started yet, so the joining player becomes
		// the one passed to the start call.
		if(BedWarsFFA.taskForKit1 == 0) {
			BedWarsFFA.startKitChange(p);
		}
		if(BedWarsFFA.taskForMap1 == 0) {
			BedWarsFFA.startMapChange(p);
		}
		if(Bukkit.getScheduler().isQueued(BedWarsFFA.taskForKit1)) {
			BedWarsFFA.getKit1(p);
		}
		if(Bukkit.getScheduler().isQueued(BedWarsFFA.taskForKit2)) {
			BedWarsFFA.getKit2(p);
		}
		if(Bukkit.getScheduler().isQueued(BedWarsFFA.taskForKit3)) {
			BedWarsFFA.getKit3(p);
		}
		if(Bukkit.getScheduler().isQueued(BedWarsFFA.taskForMap1)) {
			p.teleport(LocationManager.getMap1(p));
		}
		if(Bukkit.getScheduler().isQueued(BedWarsFFA.taskForMap2)) {
			p.teleport(LocationManager.getMap2(p));
			LocationManager.getMap2(p);
		}
		if(Bukkit.getScheduler().isQueued(BedWarsFFA.taskForMap3)) {
			p.teleport(LocationManager.getMap3(p));
		}
		
	}

}
