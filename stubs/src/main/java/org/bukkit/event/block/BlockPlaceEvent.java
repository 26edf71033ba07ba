// Stand-in for the Bukkit API (see README): only what BedWarsFFA calls, written for it.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class BlockPlaceEvent {
	private final Player player;
	private final Block placed;

	public BlockPlaceEvent(Player player, Block placed) {
		this.player = player;
		this.placed = placed;
	}

	public Player getPlayer() {
		return player;
	}

	public Block getBlockPlaced() {
		return placed;
	}
}
