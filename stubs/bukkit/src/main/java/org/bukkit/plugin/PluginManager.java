// Stand-in for the Bukkit API 1.12.2 (see README); the stand-in server implements it.
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager {

	void registerEvents(Listener listener, Plugin plugin);

	boolean isPluginEnabled(String name);

	void callEvent(Event event);
}
