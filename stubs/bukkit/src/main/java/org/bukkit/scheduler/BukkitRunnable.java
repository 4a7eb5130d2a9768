// Stand-in for the Bukkit API 1.12.2 (see README).
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {

	/** Runs this on the server thread at the next tick. */
	public synchronized void runTask(Plugin plugin) {
		Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, this, 0L);
	}
}
