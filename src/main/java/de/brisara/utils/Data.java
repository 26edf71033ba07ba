package de.brisara.utils;

public class Data {
	
	public static boolean scoreboard = true;
	public static String prefix = "§bBedWars§6FFA §8» ";
	/**
	 * Built once when the class loads, so later prefix changes don't reach it.
	 */
	public static String noPerm = prefix + "§cDazu hast du keine Berechtigungen!";
	
}
