/*
 * Toggles whether a player is in a shared build-mode list when they run the build command with the
 * brisara.build permission, and tells them the new state.
 */
package de.brisara.commands;

import de.brisara.utils.Data;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BuildCMD implements CommandExecutor{
	
	
	/**
	 * Static and shared, so other classes can read it. A UUID is added only when absent, so each
	 * player appears at most once.
	 */
	public static ArrayList<UUID> buildmode = new ArrayList<>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		Player p = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("build") && p.hasPermission("brisara.build")) {
			// The first use adds the player and the next use removes them again.
			if(!buildmode.contains(p.getUniqueId())) {
				buildmode.add(p.getUniqueId());
				p.sendMessage(Data.prefix + "§cDu kannst nun Bauen");
			}
			else if(buildmode.contains(p.getUniqueId())) {
				buildmode.remove(p.getUniqueId());
				p.sendMessage(Data.prefix + "§cDu kannst nicht mehr bauen");
			}
		}
		// Returns true in every case so Bukkit never prints the command's usage text.
		return true;
	}
}
