// Stand-in for the Bukkit API 1.12.2 (see README).
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {

	/** Runs this on another thread at the next tick. */
	@SuppressWarnings("deprecation")
	public synchronized void runTaskAsynchronously(Plugin plugin) {
		Bukkit.getScheduler().scheduleAsyncDelayedTask(plugin, this, 0L);
	}
}
