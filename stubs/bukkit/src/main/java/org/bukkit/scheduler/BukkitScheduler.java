// Stand-in for the Bukkit API 1.12.2 (see README); the stand-in server implements it. Delays are in
// ticks, 20 a second.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {

	@Deprecated
	int scheduleAsyncDelayedTask(Plugin plugin, Runnable task, long delay);
}
