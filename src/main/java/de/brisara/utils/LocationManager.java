/*
 * Stores three map spawn points, Map1 to Map3, in plugins/BRISARA/maps.yml and reads them back as
 * Bukkit Locations. Each map is kept as six keys: X, Y, Z, the world name, Yaw and Pitch.
 * createLoc prepares the folder and the file, each setMapN writes the player's current position,
 * and each getMapN rebuilds a Location from the stored keys. Every call reloads and reparses the
 * file, so nothing is cached between calls.
 */
package de.brisara.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class LocationManager {
	
	//we will create and get and set a MapLocation
	public static void createLoc() {
		// The folder is made first because createNewFile throws an IOException when the parent
		// directory is missing.
		File ordner = new File("plugins/BRISARA");
		File file = new File("plugins/BRISARA/maps.yml");
		if(!ordner.exists()) {
			ordner.mkdir();
		}
		if(!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
	    // addDefault only registers defaults, so any map location already saved in the file keeps
	    // its values.
	    cfg.addDefault("Map1.X", "null");
	    cfg.addDefault("Map1.Y", "null");
	    cfg.addDefault("Map1.Z", "null");
	    cfg.addDefault("Map1.World", "null");
	    cfg.addDefault("Map1.Yaw", "null");
	    cfg.addDefault("Map1.Pitch", "null");
	    
	    cfg.addDefault("Map2.X", "null");
	    cfg.addDefault("Map2.Y", "null");
	    cfg.addDefault("Map2.Z", "null");
	    cfg.addDefault("Map2.World", "null");
	    cfg.addDefault("Map2.Yaw", "null");
	    cfg.addDefault("Map2.Pitch", "null");
	    
	    cfg.addDefault("Map3.X", "null");
	    cfg.addDefault("Map3.Y", "null");
	    cfg.addDefault("Map3.Z", "null");
	    cfg.addDefault("Map3.World", "null");
	    cfg.addDefault("Map3.Yaw", "null");
	    cfg.addDefault("Map3.Pitch", "null");
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * This checks only that the file exists. Right after createLoc it returns true even though no
	 * map has been set.
	 */
	public static boolean locExists() {
		File file = new File("plugins/BRISARA/maps.yml");
		if(file.exists()) {
			return true;
		} else {
			return false;
		}
	}
	
	//Saves the loc where the player stands
	public static void setMap1(Player p) {
		File file = new File("plugins/BRISARA/maps.yml");
		// The position is taken at call time: coordinates as doubles, yaw and pitch as floats.
		Location loc = p.getLocation();
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set("Map1.X", loc.getX());
	    cfg.set("Map1.Y", loc.getY());
	    cfg.set("Map1.Z", loc.getZ());
	    // The world is stored by name, and the getters resolve it again through Bukkit.getWorld.
	    cfg.set("Map1.World", loc.getWorld().getName());
	    cfg.set("Map1.Yaw", loc.getYaw());
	    cfg.set("Map1.Pitch", loc.getPitch());
		try {
			// The whole loaded configuration is written back, so the other maps' keys survive the
			// save.
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static void setMap2(Player p) {
		File file = new File("plugins/BRISARA/maps.yml");
		Location loc = p.getLocation();
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set("Map2.X", loc.getX());
	    cfg.set("Map2.Y", loc.getY());
	    cfg.set("Map2.Z", loc.getZ());
	    cfg.set("Map2.World", loc.getWorld().getName());
	    cfg.set("Map2.Yaw", loc.getYaw());
	    cfg.set("Map2.Pitch", loc.getPitch());
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static void setMap3(Player p) {
		File file = new File("plugins/BRISARA/maps.yml");
		Location loc = p.getLocation();
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set("Map3.X", loc.getX());
	    cfg.set("Map3.Y", loc.getY());
	    cfg.set("Map3.Z", loc.getZ());
	    cfg.set("Map3.World", loc.getWorld().getName());
	    cfg.set("Map3.Yaw", loc.getYaw());
	    cfg.set("Map3.Pitch", loc.getPitch());
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	//Reads the saved map location into the player's current location object
	public static Location getMap1(Player p) {
		File file = new File("plugins/BRISARA/maps.yml");
		// The player's Location is both the fallback result and the object the stored values are
		// written into.
		Location loc= p.getLocation();
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// When Map1 has no World string, the player's position is returned as it is.
		if(cfg.getString("Map1.World") == null) {
			return loc;
		}
		loc.setX(cfg.getDouble("Map1.X"));
		loc.setY(cfg.getDouble("Map1.Y"));
		loc.setZ(cfg.getDouble("Map1.Z"));	
	    // Stored yaw and pitch come back as doubles and are narrowed to float; a saved 90.0
	    // becomes 90.0f.
	    loc.setYaw((float)cfg.getDouble("Map1.Yaw"));
	    loc.setPitch((float)cfg.getDouble("Map1.Pitch"));
	    // If no loaded world has the stored name, Bukkit.getWorld returns null and the location is
	    // left without a world.
	    loc.setWorld(Bukkit.getWorld(cfg.getString("Map1.World")));	
	    
	    return loc;
	}
	
	public static Location getMap2(Player p) {
		File file = new File("plugins/BRISARA/maps.yml");
		Location loc= p.getLocation();
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		if(cfg.getString("Map2.World") == null) {
			return loc;
		}
		loc.setX(cfg.getDouble("Map2.X"));
		loc.setY(cfg.getDouble("Map2.Y"));
		loc.setZ(cfg.getDouble("Map2.Z"));	
	    loc.setYaw((float)cfg.getDouble("Map2.Yaw"));
	    loc.setPitch((float)cfg.getDouble("Map2.Pitch"));
	    loc.setWorld(Bukkit.getWorld(cfg.getString("Map2.World")));	
	    
	    return loc;
	}
	
	/**
	 * Works the same way as getMap1, but reads the Map3 section.
	 */
	public static Location getMap3(Player p) {
		File file = new File("plugins/BRISARA/maps.yml");
		Location loc= p.getLocation();
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		if(cfg.getString("Map3.World") == null) {
			return loc;
		}
		loc.setX(cfg.getDouble("Map3.X"));
		loc.setY(cfg.getDouble("Map3.Y"));
		loc.setZ(cfg.getDouble("Map3.Z"));	
	    loc.setYaw((float)cfg.getDouble("Map3.Yaw"));
	    loc.setPitch((float)cfg.getDouble("Map3.Pitch"));
	    loc.setWorld(Bukkit.getWorld(cfg.getString("Map3.World")));	
	    
	    return loc;
	}

}
