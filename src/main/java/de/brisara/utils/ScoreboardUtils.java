/*
 * Builds and refreshes a per-player sidebar that shows kills and deaths. createBoard gives the
 * player their own scoreboard if they are still on the main one, adds the fixed label lines, and
 * fills the two value lines through updateKills and updateDeaths. The value lines are team
 * prefixes on colour-code entries, so an update edits only the team text and leaves the scores
 * alone. The update methods need the sidebar objective that createBoard registers.
 */
package de.brisara.utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class ScoreboardUtils {
	
	public static void setBoard(Player p, Scoreboard sc) {
		p.setScoreboard(sc);
	}

	public static void createBoard(Player p, int kills, int deaths){

		// Data.scoreboard is true only while the board is being built.
		Data.scoreboard = true;

        // Use a fresh scoreboard instead of the shared main scoreboard
        Scoreboard board = p.getScoreboard();
        // Moving the player off the main scoreboard stops these teams and this sidebar from
        // showing for every player on it.
        if (board == null || board.equals(Bukkit.getScoreboardManager().getMainScoreboard())) {
            board = Bukkit.getScoreboardManager().getNewScoreboard();
            p.setScoreboard(board);
        }

        // Create the Objective
        Objective obj = board.getObjective(DisplaySlot.SIDEBAR);
        // Reusing an existing sidebar objective lets createBoard run again without registering
        // "stats" a second time.
        if (obj == null) {
            obj = board.registerNewObjective("stats", "dummy");
            obj.setDisplaySlot(DisplaySlot.SIDEBAR);
        }
        obj.setDisplayName("§8» §fBedWars-FFA ");
        // Higher scores sit higher in the sidebar, so 6 down to 0 fix the order, with kills at 4
        // and deaths at 2 under their labels.
        obj.getScore("       §l").setScore(6);
            
        obj.getScore("§8» §eKills:").setScore(5);
        updateKills(p, kills);
        obj.getScore("§8» §eTode:").setScore(3);
        updateDeaths(p, deaths);
        obj.getScore("       §l§m").setScore(1);
        obj.getScore("   §8» §fBedWars-FFA  ").setScore(0);
		Data.scoreboard = false;   
    }
	
	public static void updateKills(Player p, int value){
        Scoreboard board = p.getScoreboard();
        Objective obj = board.getObjective(DisplaySlot.SIDEBAR);
        registerTeam(board, "kills", "      §b" + value, true, 4, obj);
	}
	
	public static void updateDeaths(Player p, int value){
        Scoreboard board = p.getScoreboard();
        Objective obj = board.getObjective(DisplaySlot.SIDEBAR);
        registerTeam(board, "deaths", "      §b" + value, true, 2, obj);
	}
	
	// Shows a changeable line through a team prefix/suffix on a color-code entry
	private static void registerTeam(Scoreboard board, String name, String line, boolean score, int i, Objective obj){
        String prefix = "";
        String suffix = null;

        boolean exists = false;
        Team t = board.getTeam(name);
        if (t == null)
            t = board.registerNewTeam(name);
        else
            exists = true;

        // Both parts stay within 16 characters. The value follows 8 characters of padding and
        // colour code, so a value of 42 gives 10 characters, while a 9-digit value gives 17 and
        // its last digit goes into the suffix.
        if (line.length() > 16){
            prefix = line.substring(0, 16);
            suffix = line.substring(16, line.length());
        } else {
            prefix = line;
        }
        if (score) {
            if (exists) {
                t.setPrefix(prefix);
                if (suffix != null)
                    t.setSuffix(suffix);
            } else {
                t.setPrefix(prefix);
                if (suffix != null)
                    t.setSuffix(suffix);
                // Each index gives a distinct colour-code entry that shows as blank, so the player
                // sees only the team prefix. i must be below the number of ChatColor constants.
                t.addEntry(ChatColor.values()[i].toString());
                obj.getScore(ChatColor.values()[i].toString()).setScore(i);
            }
        }
	}
}
