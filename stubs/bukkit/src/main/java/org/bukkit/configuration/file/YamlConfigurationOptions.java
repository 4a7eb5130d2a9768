// Stand-in for the Bukkit API 1.12.2 (see README).
package org.bukkit.configuration.file;

public class YamlConfigurationOptions {

	private String header;

	public String header() {
		return header;
	}

	public YamlConfigurationOptions header(String value) {
		header = value;
		return this;
	}
}
