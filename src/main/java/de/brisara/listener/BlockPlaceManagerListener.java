/*
 * Clears each placed block again a fixed time after it is placed.
 */
package de.brisara.listener;

import de.brisara.main.BedWarsFFA;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class BlockPlaceManagerListener implements Listener{
	
	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		// This runs even for a cancelled placement, and 100 ticks is five seconds at the usual 20
		// ticks per second.
		new BukkitRunnable() {
			
			@Override
			public void run() {
				e.getBlockPlaced().breakNaturally(new ItemStack(Material.AIR));
				
			}
		}.runTaskLater(BedWarsFFA.getPlugin(BedWarsFFA.class), 100L);
	}
}
