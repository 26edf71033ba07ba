// Stand-in for the Bukkit API (see README): only what BedWarsFFA calls, written for it.
package org.bukkit;

public class Location {
	private World world;
	private double x, y, z;
	private float yaw, pitch;

	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public World getWorld() {
		return world;
	}

	public void setWorld(World world) {
		this.world = world;
	}

	public double getX() {
		return x;
	}

	public void setX(double x) {
		this.x = x;
	}

	public double getY() {
		return y;
	}

	public void setY(double y) {
		this.y = y;
	}

	public double getZ() {
		return z;
	}

	public void setZ(double z) {
		this.z = z;
	}

	public float getYaw() {
		return yaw;
	}

	public void setYaw(float yaw) {
		this.yaw = yaw;
	}

	public float getPitch() {
		return pitch;
	}

	public void setPitch(float pitch) {
		this.pitch = pitch;
	}

	@Override
	public Location clone() {
		return new Location(world, x, y, z, yaw, pitch);
	}

	/**
	 * Gives the world name, x, y, z, yaw and pitch separated by spaces, with null for an unset
	 * world, unlike Bukkit's Location{world=...,x=...} form.
	 */
	@Override
	public String toString() {
		return (world == null ? null : world.getName()) + " " + x + " " + y + " " + z + " " + yaw + " " + pitch;
	}
}
