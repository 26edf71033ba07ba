// Stand-in for the Bukkit API (see README): only what BedWarsFFA calls, written for it.
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
