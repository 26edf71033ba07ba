/*
 * Lets a player with the brisara.maps permission store one of three map slots through
 * LocationManager by giving map1, map2 or map3 as the first argument, matched case-insensitively.
 * Players without the permission get the no-permission message instead.
 */
package de.brisara.commands;

import de.brisara.utils.Data;
import de.brisara.utils.LocationManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetMapCMD implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		Player p = (Player) sender;
		if(p.hasPermission("brisara.maps")) {
			// Any first argument other than the three names falls through with no message and no
			// stored map.
			if(args[0].equalsIgnoreCase("map1")) {
				p.sendMessage(Data.prefix + "§cDu hast die Map hinzugefügt");
				LocationManager.setMap1(p);
			}
			else if(args[0].equalsIgnoreCase("map2")) {
				p.sendMessage(Data.prefix + "§cDu hast die Map hinzugefügt");
				LocationManager.setMap2(p);
			}
			else if(args[0].equalsIgnoreCase("map3")) {
				p.sendMessage(Data.prefix + "§cDu hast die Map hinzugefügt");
				LocationManager.setMap3(p);
			}
		}
		else {
			p.sendMessage(Data.noPerm);
		}
		// Always true, so Bukkit shows no usage text, even for an unknown map name.
		return true;
	}

}
