/*
 * Sends colour-coded lines to the console. Each line starts with the Color's '&' code, and send()
 * translates every '&' code into the section-sign form before it is shown.
 */
package com.solnorex.core;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Console lines in the plugin's colour: info and alert carry the plugin's name as a tag.
 */
public class CoreLog {

	public enum Color {
		DARK_PURPLE("&5");

		private final String code;

		Color(String code) {
			this.code = code;
		}
	}

	private final String name;
	private final String color;

	public CoreLog(JavaPlugin plugin, Color color) {
		this.name = plugin.getName();
		this.color = color.code;
	}

	private void send(String text) {
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', text));
	}

	public void line() {
		send(color + "-----------------------------------------------------------");
	}

	public void println(String text) {
		send(color + text);
	}

	public void info(String text) {
		// The tag takes the plugin colour and the text switches to grey (&7); alert() uses yellow
		// (&e) and error() uses red (&c).
		send(color + "[" + name + "] &7" + text);
	}

	public void alert(String text) {
		send(color + "[" + name + "] &e" + text);
	}

	public void error(String text) {
		send(color + "[" + name + "] &c" + text);
	}

	/**
	 * Only the exception message is appended, so a null message prints as "null" and no stack
	 * trace is logged.
	 */
	public void error(String text, Exception e) {
		error(text + " " + e.getMessage());
	}
}
