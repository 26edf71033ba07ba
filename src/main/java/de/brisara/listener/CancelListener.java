/*
 * Cancels each food level change event handed to it, so those events leave hunger unchanged.
 */
package de.brisara.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class CancelListener implements Listener{
	
	@EventHandler
	public void onFoodChange(FoodLevelChangeEvent e) {
		e.setCancelled(true);
	}

}
