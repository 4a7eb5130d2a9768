/*
 * Wraps one YAML file in the plugin's data folder. The constructor fixes the path, load() swaps in
 * the file's contents, add() fills defaults, and silenSave() or create() write the in-memory copy
 * back. Getters read only that copy. load() must come before add(), because load() replaces
 * everything that add() set earlier.
 */
package com.solnorex.core;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * One YAML file, <data folder>/<name>.yml. add() only fills paths that are not set, so the
 * values an admin wrote survive the defaults.
 */
public class CoreConfig {

	private final File file;
	private final CoreLog log;
	/**
	 * Starts empty, so until load() runs the getters return Bukkit's defaults: null, 0, false or
	 * an empty list.
	 */
	private YamlConfiguration config = new YamlConfiguration();

	public CoreConfig(JavaPlugin plugin, String name, CoreLog log) {
		this.file = new File(plugin.getDataFolder(), name + ".yml");
		this.log = log;
	}

	public boolean exists() {
		return file.exists();
	}

	public void load() {
		// loadConfiguration does not throw on a missing file; it returns an empty configuration
		// instead.
		config = YamlConfiguration.loadConfiguration(file);
	}

	public void header(String header) {
		config.options().header(header);
	}

	public void add(String path, Object value) {
		if (!config.isSet(path)) {
			config.set(path, value);
		}
	}

	/**
	 * An IOException is logged with its message and not rethrown, so a caller cannot tell whether
	 * the write worked.
	 */
	public void silenSave() {
		try {
			config.save(file);
		} catch (IOException e) {
			log.error("Could not save " + file.getName(), e);
		}
	}

	public void create() {
		silenSave();
		log.info("Created " + file.getName());
	}

	public String getString(String path) {
		return config.getString(path);
	}

	public int getInt(String path) {
		return config.getInt(path);
	}

	public boolean getBoolean(String path) {
		return config.getBoolean(path);
	}

	public List<String> getStringList(String path) {
		return config.getStringList(path);
	}

	public boolean isSet(String path) {
		return config.isSet(path);
	}
}
