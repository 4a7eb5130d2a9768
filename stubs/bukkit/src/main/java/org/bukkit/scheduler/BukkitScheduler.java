// Stand-in for the Bukkit API 1.12.2 (see README); the stand-in server implements it. Delays are in
// ticks, 20 a second.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {

	int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay);

	@Deprecated
	int scheduleAsyncDelayedTask(Plugin plugin, Runnable task, long delay);
}
