package com.solnorex.core;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Asks Spigot's update API for the newest version of a resource.
 */
public class CoreSpigotUpdater {

	private final JavaPlugin plugin;
	private final int resourceId;

	public CoreSpigotUpdater(JavaPlugin plugin, int resourceId) {
		this.plugin = plugin;
		this.resourceId = resourceId;
	}

	/**
	 * True when the newest version differs from the plugin's own; throws on any failure.
	 */
	public boolean checkForUpdates() throws Exception {
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(
				new URL("https://api.spigotmc.org/legacy/update.php?resource=" + resourceId).openStream()))) {
			return !plugin.getDescription().getVersion().equals(reader.readLine());
		}
	}

	public JavaPlugin getPlugin() {
		return plugin;
	}

	public String getResourceURL() {
		return "https://www.spigotmc.org/resources/" + resourceId + "/";
	}
}
