// Stand-in for the Bukkit API (see README): only what BedWarsFFA calls, written for it.
package org.bukkit.event;

public interface Listener {
}
