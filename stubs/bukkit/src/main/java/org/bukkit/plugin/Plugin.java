// Stand-in for the Bukkit API 1.12.2 (see README).
package org.bukkit.plugin;

public interface Plugin {

	String getName();

	PluginDescriptionFile getDescription();
}
