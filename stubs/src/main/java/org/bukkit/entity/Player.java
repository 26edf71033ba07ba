// Stand-in for the Bukkit API (see README): only what BedWarsFFA calls, written for it.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends CommandSender {
	private final List<String> permissions;
	private final PlayerInventory inventory = new PlayerInventory();
	private Location location;
	private Player killer;
	private double health = 20, maxHealth = 20;
	private int foodLevel = 20;
	private Scoreboard scoreboard = Bukkit.getScoreboardManager().getMainScoreboard();

	public Player(String name, List<String> permissions, Location location) {
		super(name);
		this.permissions = permissions;
		this.location = location;
	}

	// As on an offline-mode server: the same name always gets the same id
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + getName()).getBytes(StandardCharsets.UTF_8));
	}

	public boolean hasPermission(String permission) {
		// Only checks the names given at creation, unlike Bukkit, where operators and permission
		// defaults also grant them.
		return permissions.contains(permission);
	}

	public Player getKiller() {
		return killer;
	}

	public void setKiller(Player killer) {
		this.killer = killer;
	}

	public Location getLocation() {
		return location.clone();
	}

	public boolean teleport(Location location) {
		this.location = location.clone();
		return true;
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		// Takes any value, unlike Bukkit, which throws for health below zero or above the maximum.
		this.health = health;
	}

	public double getMaxHealth() {
		return maxHealth;
	}

	public void setMaxHealth(double maxHealth) {
		this.maxHealth = maxHealth;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}
}
