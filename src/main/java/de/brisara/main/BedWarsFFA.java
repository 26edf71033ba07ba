/*
 * Runs a Bukkit plugin for a free-for-all mode that rotates all online players through three kits
 * and three maps on per-second countdowns. onEnable registers listeners and the build and setmap
 * commands, prepares location storage, and starts the kit rotation if a player is already online.
 * Each phase is a repeating task that counts a static counter down from 121 for kits or 201 for
 * maps and broadcasts at fixed marks. At zero it starts the next phase, cancels itself through its
 * stored task id and resets its counter. Kit phases chain 1, 2, 3, 1 and map phases do the same,
 * so a rotation keeps going once started.
 */
package de.brisara.main;

import de.brisara.commands.BuildCMD;
import de.brisara.commands.SetMapCMD;
import de.brisara.listener.BlockPlaceManagerListener;
import de.brisara.listener.BuildListener;
import de.brisara.listener.CancelListener;
import de.brisara.listener.DeathListener;
import de.brisara.listener.JoinManager;
import de.brisara.listener.ScoreboardListener;
import de.brisara.utils.Data;
import de.brisara.utils.ItemAPI;
import de.brisara.utils.LocationManager;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class BedWarsFFA extends JavaPlugin {
	
	/**
	 * Static handle on the plugin, assigned in onEnable and null until then.
	 */
	public static BedWarsFFA instance;
	
	/**
	 * Countdown counters in seconds, one per kit phase and one per map phase. They start one above
	 * the first announced mark (120 or 200) because each task decrements before it checks, so its
	 * first run lands on that mark and hands out the kit or teleports players.
	 */
	public static int secondsForKit1 = 121;
	public static int secondsForKit2 = 121;
	public static int secondsForKit3 = 121;
	public static int secondsForMap1 = 201;
	public static int secondsForMap2 = 201;
	public static int secondsForMap3 = 201;
	/**
	 * Scheduler ids of the phase tasks, stored so each task's runnable can cancel itself when its
	 * counter reaches zero.
	 */
	public static int taskForKit1;
	public static int taskForKit2;
	public static int taskForKit3;
	public static int taskForMap1;
	public static int taskForMap2;
	public static int taskForMap3;
	
	public void onEnable() {
		// With no player online at enable time this does nothing, and the kit rotation is not
		// started here.
		Bukkit.getOnlinePlayers().stream().findFirst().ifPresent(p -> startkit1cd(p));
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new BlockPlaceManagerListener(), this);
		pm.registerEvents(new JoinManager(), this);
		pm.registerEvents(new CancelListener(), this);
		pm.registerEvents(new DeathListener(), this);
		pm.registerEvents(new BuildListener(), this);
		pm.registerEvents(new ScoreboardListener(this), this);
		// Set only after the listeners above are built; ScoreboardListener is given the plugin
		// through its constructor instead.
		instance = this;
		// Location storage is created only when locExists reports false, so an existing setup is
		// not recreated on each start.
		if(!LocationManager.locExists()) {
			LocationManager.createLoc();
		}
		Bukkit.getConsoleSender().sendMessage(Data.prefix + "§cDas Plugin wurde erfolgreich aktiviert!");
		// getCommand looks up commands declared in the plugin's plugin.yml.
		getCommand("build").setExecutor(new BuildCMD());
		getCommand("setmap").setExecutor(new SetMapCMD());
		
	}
	
	public void onDisable() {
		
	}
	
	// KIT 1
	public static void getKit1(Player p) {
		// Equips kit 1: leather armor with a chainmail chestplate, then sword, 32 blocks, bow,
		// pickaxe and 8 webs in hotbar slots 0, 1, 2, 3 and 5, and 16 arrows in slot 8. Slots not
		// written here keep their old contents; the countdown clears inventories one second before
		// each switch.
		p.getInventory().setHelmet(new ItemStack(Material.LEATHER_HELMET));
		p.getInventory().setChestplate(new ItemStack(Material.CHAINMAIL_CHESTPLATE));
		p.getInventory().setLeggings(new ItemStack(Material.LEATHER_LEGGINGS));
		p.getInventory().setBoots(new ItemStack(Material.LEATHER_BOOTS));
		p.getInventory().setItem(0, ItemAPI.ItemCreator(Material.GOLD_SWORD, 1, 0,
				Data.prefix+"§9Schwert", ""));
		p.getInventory().setItem(1, ItemAPI.ItemCreator(Material.RED_SANDSTONE, 32, 0, 
				Data.prefix+"§9Blöcke", ""));
		p.getInventory().setItem(2, ItemAPI.ItemCreator(Material.BOW, 1, 0, 
				Data.prefix+"§9Bogen", ""));
		p.getInventory().setItem(8, ItemAPI.ItemCreator(Material.ARROW, 16, 0, 
				Data.prefix+"§9Pfeile", ""));
		p.getInventory().setItem(3, ItemAPI.ItemCreator(Material.WOOD_PICKAXE, 1, 0, 
				Data.prefix+"§9Pickaxe", ""));
		p.getInventory().setItem(5, ItemAPI.ItemCreator(Material.WEB, 8, 0, 
				Data.prefix+"§9Spinnennetze", ""));
		
	}
	
	
	// KIT 2
	public static void getKit2(Player p) {
		// Each enchanted item is built by editing its ItemMeta and writing it back with
		// setItemMeta. The true flag makes addEnchant ignore the enchantment's normal level limit.
		// Kit 2 puts the sword in slot 0, 8 blocks in slot 1, the knockback stick in slot 2, the
		// pickaxe in slot 3 and webs in slot 5.
		ItemStack chestplate = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
		ItemMeta chestplatemeta = chestplate.getItemMeta();
		chestplatemeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
		chestplate.setItemMeta(chestplatemeta);
		p.getInventory().setChestplate(chestplate);
		ItemStack sword = new ItemStack(Material.GOLD_SWORD);
		ItemMeta swordmeta = sword.getItemMeta();
		swordmeta.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
		sword.setItemMeta(swordmeta);
		p.getInventory().setItem(0, sword);
		ItemStack stick = new ItemStack(Material.STICK);
		ItemMeta stickmeta = stick.getItemMeta();
		stickmeta.addEnchant(Enchantment.KNOCKBACK, 2, true);
		stick.setItemMeta(stickmeta);
		p.getInventory().setItem(2, stick);
		p.getInventory().setItem(1, ItemAPI.ItemCreator(Material.RED_SANDSTONE, 8, 0, 
				Data.prefix+"§9Blöcke", ""));
		p.getInventory().setItem(3, ItemAPI.ItemCreator(Material.WOOD_PICKAXE, 1, 0, 
				Data.prefix+"§9Pickaxe", ""));
		p.getInventory().setItem(5, ItemAPI.ItemCreator(Material.WEB, 8, 0, 
				Data.prefix+"§9Spinnennetze", ""));
		
		p.getInventory().setLeggings(new ItemStack(Material.LEATHER_LEGGINGS));
		p.getInventory().setBoots(new ItemStack(Material.LEATHER_BOOTS));
		p.getInventory().setHelmet(new ItemStack(Material.LEATHER_HELMET));
	}
		
		// KIT 3
		public static void getKit3(Player p) {
			// Kit 3 holds only a knockback stick in slot 0 plus a leather helmet, leggings and
			// boots. The chestplate slot is not set, so after the clear at second 1 it stays
			// empty.
			ItemStack stick = new ItemStack(Material.STICK);
			ItemMeta stickmeta = stick.getItemMeta();
			stickmeta.addEnchant(Enchantment.KNOCKBACK, 2, true);
			stick.setItemMeta(stickmeta);
			p.getInventory().setItem(0, stick);
			
			p.getInventory().setLeggings(new ItemStack(Material.LEATHER_LEGGINGS));
			p.getInventory().setBoots(new ItemStack(Material.LEATHER_BOOTS));
			p.getInventory().setHelmet(new ItemStack(Material.LEATHER_HELMET));
		}
	
	
	// COOLDOWN KIT 1
		public static void startKitChange(Player p) {
			// Entry point for the kit rotation. The kit tasks never read the Player; they only
			// pass it on to the next phase.
			startkit1cd(p);
		}
		public static void startkit1cd(Player p) {
			// Repeating sync task with no delay and a 20-tick period, which is about once per
			// second at 20 ticks per second. The id is stored in taskForKit1 during this call,
			// before the first run, so the runnable can use it to cancel itself.
			taskForKit1 = Bukkit.getScheduler().scheduleSyncRepeatingTask(getPlugin(BedWarsFFA.class), new Runnable() {
				@Override
				public void run() {
					secondsForKit1--;
					// First run: 121 drops to 120, so every online player gets kit 1 and the
					// 120-second notice is broadcast.
					if(secondsForKit1 == 120) {
						Bukkit.getOnlinePlayers().forEach(all -> getKit1(all));
						Bukkit.broadcastMessage(Data.prefix+"§6Das Kit ändert sich in §8| §c"+secondsForKit1+"§8 | §7Sekunden!");
					}
					if(secondsForKit1 == 60) {
						Bukkit.broadcastMessage(Data.prefix+"§6Das Kit ändert sich in §8| §c"+secondsForKit1+"§8 | §7Sekunden!");
					}
					if(secondsForKit1 == 15) {
						Bukkit.broadcastMessage(Data.prefix+"§6Das Kit ändert sich in §8| §c"+secondsForKit1+"§8 | §7Sekunden!");
					}
					if(secondsForKit1 == 5) {
						Bukkit.broadcastMessage(Data.prefix+"§6Das Kit ändert sich in §8| §c"+secondsForKit1+"§8 | §7Sekunden!");
					}
					
					// Inventories are cleared one second before the switch so the next kit's items
					// are not mixed with leftovers.
					if(secondsForKit1 == 1) {
						Bukkit.getOnlinePlayers().forEach(all -> all.getInventory().clear());
					}
					// At zero the next phase is scheduled, then this task is cancelled. Its
					// counter goes back to 121 so a later startkit1cd starts a full cycle again.
					// The next task's first run comes on a later tick, not inside this call.
					if(secondsForKit1 == 0) {
						Bukkit.broadcastMessage(Data.prefix+"§6Das Kit ändert sich §nJETZT");
						startkit2cd(p);
						Bukkit.getScheduler().cancelTask(taskForKit1);
						secondsForKit1 = 121;
					}
				}
			}, 0L, 20L);
		}
		
		// COOLDOWN KIT 2
		public static void startkit2cd(Player p) {
			taskForKit2 = Bukkit.getScheduler().scheduleSyncRepeatingTask(getPlugin(BedWarsFFA.class), new Runnable() {
				@Override
				public void run() {
					secondsForKit2--;
					// Kit 2 is handed out on this task's first run, about one second after kit 1's
					// phase ended.
					if(secondsForKit2 == 120) {
						Bukkit.getOnlinePlayers().forEach(all -> getKit2(all));
						Bukkit.broadcastMessage(Data.prefix+"§6Das Kit ändert sich in §8| §c"+secondsForKit2+"§8 | §7Sekunden!");
					}
					if(secondsForKit2 == 60) {
						Bukkit.broadcastMessage(Data.prefix+"§6Das Kit ändert sich in §8| §c"+secondsForKit2+"§8 | §7Sekunden!");
					}
					if(secondsForKit2 == 15) {
						Bukkit.broadcastMessage(Data.prefix+"§6Das Kit ändert sich in §8| §c"+secondsForKit2+"§8 | §7Sekunden!");
					}
					if(secondsForKit2 == 5) {
						Bukkit.broadcastMessage(Data.prefix+"§6Das Kit ändert sich in §8| §c"+secondsForKit2+"§8 | §7Sekunden!");
					}
					if(secondsForKit2 == 1) {
						Bukkit.getOnlinePlayers().forEach(all -> all.getInventory().clear());
					}
					if(secondsForKit2 == 0) {
						Bukkit.broadcastMessage(Data.prefix+"§6Das Kit ändert sich §nJETZT");
						// Kit 3 is given here at zero and again when the kit 3 task's first run
						// reaches 120.
						Bukkit.getOnlinePlayers().forEach(all -> getKit3(all));
						startkit3cd(p);
						Bukkit.getScheduler().cancelTask(taskForKit2);
						secondsForKit2 = 121;
					}
				}
			}, 0L, 20L);
		}
		// COOLDOWN KIT 3
		public static void startkit3cd(Player p) {
			taskForKit3 = Bukkit.getScheduler().scheduleSyncRepeatingTask(getPlugin(BedWarsFFA.class), new Runnable() {
				@Override
				public void run() {
					secondsForKit3--;
					if(secondsForKit3 == 120) {
						// Like kit 2's first run, this hands out kit 3 and announces 120 seconds.
						Bukkit.getOnlinePlayers().forEach(all -> getKit3(all));
						Bukkit.broadcastMessage(Data.prefix+"§6Das Kit ändert sich in §8| §c"+secondsForKit3+"§8 | §7Sekunden!");
					}
					if(secondsForKit3 == 60) {
						Bukkit.broadcastMessage(Data.prefix+"§6Das Kit ändert sich in §8| §c"+secondsForKit3+"§8 | §7Sekunden!");
					}
					if(secondsForKit3 == 15) {
						Bukkit.broadcastMessage(Data.prefix+"§6Das Kit ändert sich in §8| §c"+secondsForKit3+"§8 | §7Sekunden!");
					}
					if(secondsForKit3 == 5) {
						Bukkit.broadcastMessage(Data.prefix+"§6Das Kit ändert sich in §8| §c"+secondsForKit3+"§8 | §7Sekunden!");
					}
					if(secondsForKit3 == 1) {
						Bukkit.getOnlinePlayers().forEach(all -> all.getInventory().clear());
					}
					if(secondsForKit3 == 0) {
						Bukkit.broadcastMessage(Data.prefix+"§6Das Kit ändert sich §nJETZT");
						// Closes the loop back to kit 1; startkit1cd hands out kit 1 again on its
						// first run.
						Bukkit.getOnlinePlayers().forEach(all -> getKit1(all));
						startkit1cd(p);
						Bukkit.getScheduler().cancelTask(taskForKit3);
						secondsForKit3 = 121;
					}
					
					
				}
			}, 0L, 20L);
		}
		
		// MapChange
		public static void startMapChange(Player p) {
			// Entry point for the map rotation, starting at map 1. Here the Player is also passed
			// to LocationManager calls at some switches.
			startMapChangeForMap1(p);
		}
		
		// MapChange for Map 1
		public static void startMapChangeForMap1(Player p) {
			// Same scheduling as the kit tasks, but counting from 201. That gives phases of about
			// 201 seconds, with notices at 200, 120, 60 and 15.
			taskForMap1 = Bukkit.getScheduler().scheduleSyncRepeatingTask(getPlugin(BedWarsFFA.class), new Runnable() {
				@Override
				public void run() {
					secondsForMap1--;
					if(secondsForMap1 == 200) {
						// The return value is discarded; teleport targets come from the per-player
						// lookup on the next line.
						LocationManager.getMap1(p);
						Bukkit.getOnlinePlayers().forEach(all -> all.teleport(LocationManager.getMap1(all)));
						Bukkit.broadcastMessage(Data.prefix+"§6Die Map ändert sich in §8| §c"+secondsForMap1+"§8 | §7Sekunden!");
					}
					if(secondsForMap1 == 120) {
						Bukkit.broadcastMessage(Data.prefix+"§6Die Map ändert sich in §8| §c"+secondsForMap1+"§8 | §7Sekunden!");
					}
					if(secondsForMap1 == 60) {
						Bukkit.broadcastMessage(Data.prefix+"§6Die Map ändert sich in §8| §c"+secondsForMap1+"§8 | §7Sekunden!");
					}
					if(secondsForMap1 == 15) {
						Bukkit.broadcastMessage(Data.prefix+"§6Die Map ändert sich in §8| §c"+secondsForMap1+"§8 | §7Sekunden!");
					}
					// At zero players are moved to map 2 right away and again on map 2's first run
					// at 200. The broadcast shows the counter value, 0.
					if(secondsForMap1 == 0) {
						LocationManager.getMap2(p);
						Bukkit.getOnlinePlayers().forEach(all -> all.teleport(LocationManager.getMap2(all)));
						Bukkit.broadcastMessage(Data.prefix+"§6Die Map ändert sich in §8| §c"+secondsForMap1+"§8 | §7Sekunden!");
						startMapChangeForMap2(p);
						Bukkit.getScheduler().cancelTask(taskForMap1);
						secondsForMap1 = 201;
					}
				}
			}, 0L, 20L);
		}
		
		// MapChange for Map 2
		public static void startMapChangeForMap2(Player p) {
			taskForMap2 = Bukkit.getScheduler().scheduleSyncRepeatingTask(getPlugin(BedWarsFFA.class), new Runnable() {
				@Override
				public void run() {
					secondsForMap2--;
					// First run of the map 2 phase: every online player is teleported to their map
					// 2 location.
					if(secondsForMap2 == 200) {
						Bukkit.getOnlinePlayers().forEach(all -> all.teleport(LocationManager.getMap2(all)));
						Bukkit.broadcastMessage(Data.prefix+"§6Die Map ändert sich in §8| §c"+secondsForMap2+"§8 | §7Sekunden!");
					}
					if(secondsForMap2 == 120) {
						Bukkit.broadcastMessage(Data.prefix+"§6Die Map ändert sich in §8| §c"+secondsForMap2+"§8 | §7Sekunden!");
					}
					if(secondsForMap2 == 60) {
						Bukkit.broadcastMessage(Data.prefix+"§6Die Map ändert sich in §8| §c"+secondsForMap2+"§8 | §7Sekunden!");
					}
					if(secondsForMap2 == 15) {
						Bukkit.broadcastMessage(Data.prefix+"§6Die Map ändert sich in §8| §c"+secondsForMap2+"§8 | §7Sekunden!");
					}
					if(secondsForMap2 == 0) {
						// Unlike map 1's end, there is no teleport at zero; players reach map 3 on
						// that task's first run at 200.
						LocationManager.getMap3(p);
						Bukkit.broadcastMessage(Data.prefix+"§6Die Map ändert sich in §8| §c"+secondsForMap2+"§8 | §7Sekunden!");
						startMapChangeForMap3(p);
						Bukkit.getScheduler().cancelTask(taskForMap2);
						secondsForMap2 = 201;
					}
				}
			}, 0L, 20L);
		}
		
		// MapChange for Map 3
		public static void startMapChangeForMap3(Player p) {
			taskForMap3 = Bukkit.getScheduler().scheduleSyncRepeatingTask(getPlugin(BedWarsFFA.class), new Runnable() {
				@Override
				public void run() {
					secondsForMap3--;
					// First run of the map 3 phase teleports every online player to their map 3
					// location.
					if(secondsForMap3 == 200) {
						Bukkit.getOnlinePlayers().forEach(all -> all.teleport(LocationManager.getMap3(all)));
						Bukkit.broadcastMessage(Data.prefix+"§6Die Map ändert sich in §8| §c"+secondsForMap3+"§8 | §7Sekunden!");
					}
					if(secondsForMap3 == 120) {
						Bukkit.broadcastMessage(Data.prefix+"§6Die Map ändert sich in §8| §c"+secondsForMap3+"§8 | §7Sekunden!");
					}
					if(secondsForMap3 == 60) {
						Bukkit.broadcastMessage(Data.prefix+"§6Die Map ändert sich in §8| §c"+secondsForMap3+"§8 | §7Sekunden!");
					}
					if(secondsForMap3 == 15) {
						Bukkit.broadcastMessage(Data.prefix+"§6Die Map ändert sich in §8| §c"+secondsForMap3+"§8 | §7Sekunden!");
					}
					if(secondsForMap3 == 0) {
						// As at the end of map 2, there is no teleport here; startMapChangeForMap1
						// moves players to map 1 on its first run, restarting the cycle.
						LocationManager.getMap1(p);
						Bukkit.broadcastMessage(Data.prefix+"§6Die Map ändert sich in §8| §c"+secondsForMap3+"§8 | §7Sekunden!");
						startMapChangeForMap1(p);
						Bukkit.getScheduler().cancelTask(taskForMap3);
						secondsForMap3 = 201;
					}
				}
			}, 0L, 20L);
		}

}
