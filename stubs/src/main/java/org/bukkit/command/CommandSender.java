// Stand-in for the Bukkit API (see README): only what BedWarsFFA calls, written for it.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {
	public final List<String> messages = new ArrayList<>();
	private final String name;

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}
}
