/*
 * Lets only players whose UUID is in the build-mode set break blocks or drop items, and cancels
 * both events for everyone else.
 */
package de.brisara.listener;

import de.brisara.commands.BuildCMD;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerDropItemEvent;

public class BuildListener implements Listener{
	
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		Player p = e.getPlayer();
		
		if(BuildCMD.buildmode.contains(p.getUniqueId())) {
			// Setting false explicitly also undoes a cancel made by a listener that ran earlier,
			// so build-mode players get through.
			e.setCancelled(false);
		}
		else if(!BuildCMD.buildmode.contains(p.getUniqueId())) {
			e.setCancelled(true);
		}
	}
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		Player p = e.getPlayer();
		
		if(BuildCMD.buildmode.contains(p.getUniqueId())) {
			e.setCancelled(false);
		}
		else if(!BuildCMD.buildmode.contains(p.getUniqueId())) {
			e.setCancelled(true);
		}
	}

}
