// Stand-in for bStats Metrics (see README): this project has no bStats service id and no statistics
// service is reachable, so it collects and sends nothing.
package com.solnorex.playeroptions;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {

	public Metrics(JavaPlugin plugin) {
	}
}
