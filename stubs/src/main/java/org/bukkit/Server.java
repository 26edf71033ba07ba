// Stand-in for a Minecraft server (see README): loads the plug-in and plays the lines typed on standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit's Server interface, this is a runnable class: main creates the class plugin.yml
 * names as main, passes each standard-input line to run, and calls onDisable at end of input.
 */
public class Server {
	public static final Map<String, Player> players = new LinkedHashMap<>();
	static final Map<String, World> worlds = new HashMap<>();
	private static final Map<String, Block> blocks = new HashMap<>();
	private static JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			run(line);
		}
		plugin.onDisable();
	}

	// Makes the main class that plugin.yml names, gives it its name and commands, and enables it
	@SuppressWarnings("unchecked")
	public static void load() throws Exception {
		new File("plugins").mkdir();
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init((String) description.get("name"), ((Map<String, Object>) description.get("commands")).keySet());
		plugin.onEnable();
	}

	/**
	 * A line is join, a name and permissions; wait and seconds, run as 20 scheduler ticks per
	 * second; a name and a /command with arguments; or an action word and a player name. A line
	 * for an unknown player only prints a notice.
	 */
	public static void run(String line) {
		String[] w = line.trim().split("\\s+");
		boolean command = w.length > 1 && w[1].startsWith("/");
		Player p = players.get(w.length > 1 ? w[command ? 0 : 1] : "");
		try {
			if (w[0].equals("join")) {
				p = new Player(w[1], Arrays.asList(w).subList(2, w.length), new Location(world("world"), 0, 64, 0, 0, 0));
				players.put(w[1], p);
				PlayerJoinEvent join = new PlayerJoinEvent(p, w[1] + " joined the game");
				call(join);
				if (join.getJoinMessage() != null) {
					Bukkit.broadcastMessage(join.getJoinMessage());
				}
			} else if (w[0].equals("wait")) {
				for (long ticks = Math.round(Double.parseDouble(w[1]) * 20); ticks > 0; ticks--) {
					Bukkit.getScheduler().tick();
				}
			} else if (p == null) {
				System.out.println("Unknown player or line: " + line);
			} else if (command) {
				PluginCommand c = plugin.getCommand(w[1].substring(1));
				if (c == null) {
					System.out.println("Unknown command: " + w[1]);
				} else {
					c.execute(p, w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
				}
			} else {
				act(w, p);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static void act(String[] w, Player p) {
		switch (w[0]) {
		case "move":
			float yaw = w.length > 7 ? Float.parseFloat(w[6]) : 0, pitch = w.length > 7 ? Float.parseFloat(w[7]) : 0;
			p.teleport(new Location(world(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), Double.parseDouble(w[5]), yaw, pitch));
			break;
		case "place":
			Block placed = new Block(Material.valueOf(w[2]));
			blocks.put(key(p.getLocation()), placed);
			call(new BlockPlaceEvent(p, placed));
			break;
		case "break":
			if (!call(new BlockBreakEvent(p))) {
				block(p.getLocation()).breakNaturally(null);
			}
			break;
		case "drop":
			if (!call(new PlayerDropItemEvent(p))) {
				p.getInventory().setItem(0, null);
			}
			break;
		case "hunger":
			if (!call(new FoodLevelChangeEvent())) {
				p.setFoodLevel(p.getFoodLevel() - 1);
			}
			break;
		case "die":
			p.setKiller(w.length > 2 ? players.get(w[2]) : null);
			PlayerDeathEvent death = new PlayerDeathEvent(p, w[1] + " died");
			call(death);
			if (death.getDeathMessage() != null) {
				Bukkit.broadcastMessage(death.getDeathMessage());
			}
			break;
		case "show":
			System.out.println(p.getName() + " at " + p.getLocation() + ", health " + p.getHealth() + "/" + p.getMaxHealth() + ", food " + p.getFoodLevel());
			PlayerInventory inventory = p.getInventory();
			System.out.println("armour: " + Arrays.toString(inventory.getArmorContents()));
			for (int slot = 0; slot < 36; slot++) {
				if (inventory.getItem(slot) != null) {
					System.out.println("slot " + slot + ": " + inventory.getItem(slot));
				}
			}
			p.getScoreboard().getSidebar().forEach(l -> System.out.println("| " + l));
			break;
		default:
			System.out.println("Unknown line: " + String.join(" ", w));
		}
	}

	private static boolean call(Object event) {
		Bukkit.getPluginManager().callEvent(event);
		boolean cancelled = event instanceof Cancellable && ((Cancellable) event).isCancelled();
		if (cancelled) {
			System.out.println("cancelled");
		}
		return cancelled;
	}

	private static World world(String name) {
		return worlds.computeIfAbsent(name, World::new);
	}

	private static String key(Location l) {
		return l.getWorld() + " " + Math.floor(l.getX()) + " " + Math.floor(l.getY()) + " " + Math.floor(l.getZ());
	}

	// The block where a location lies, AIR where none was placed
	public static Block block(Location l) {
		return blocks.computeIfAbsent(key(l), k -> new Block(Material.AIR));
	}
}
