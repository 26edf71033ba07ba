// Stand-in for the Bukkit API (see README): only what BedWarsFFA calls, written for it.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class BlockBreakEvent extends Cancellable {
	private final Player player;

	public BlockBreakEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}
}
