/*
 * Writes messages to the Bukkit console, tagged with a PlayerOptions prefix by info and untagged
 * by line.
 */
package com.solnorex.playeroptions;

import org.bukkit.Bukkit;

public class Log {
	

	public static void info(String info) {	
		
		// The whole string, prefix included, passes through Util.rColor before sending.
		Bukkit.getConsoleSender().sendMessage(Util.rColor("&e[&7&l&oPlayerOptions&e]&7 " + info+"&7"));
		
	}
	
	public static void line(String info) {	
		
		Bukkit.getConsoleSender().sendMessage(Util.rColor("&7" + info+"&7"));
		
	}
}
