// Stand-in for the Bukkit API (see README): only what BedWarsFFA calls, written for it.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerDropItemEvent extends Cancellable {
	private final Player player;

	public PlayerDropItemEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}
}
