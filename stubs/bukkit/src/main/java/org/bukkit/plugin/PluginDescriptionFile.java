// Stand-in for the Bukkit API 1.12.2 (see README): a plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {

	private final Map<String, Object> map;

	public PluginDescriptionFile(InputStream stream) {
		map = new Yaml().load(stream);
	}

	/**
	 * A missing key gives the text "null" here, while Bukkit rejects a plugin.yml lacking name,
	 * version or main.
	 */
	public String getName() {
		return String.valueOf(map.get("name"));
	}

	public String getVersion() {
		return String.valueOf(map.get("version"));
	}

	public String getMain() {
		return String.valueOf(map.get("main"));
	}

	public List<String> getAuthors() {
		return list("authors");
	}

	public List<String> getSoftDepend() {
		return list("softdepend");
	}

	/** Each command's name with its settings (such as usage), which may be null. */
	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getCommands() {
		Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) map.get("commands");
		return commands == null ? new LinkedHashMap<String, Map<String, Object>>() : commands;
	}

	@SuppressWarnings("unchecked")
	private List<String> list(String key) {
		List<String> list = (List<String>) map.get(key);
		return list == null ? new ArrayList<String>() : list;
	}
}
