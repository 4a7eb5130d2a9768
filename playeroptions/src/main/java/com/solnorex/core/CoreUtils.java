package com.solnorex.core;

import org.bukkit.Bukkit;

/**
 * Which minor version of Minecraft the server runs, from its Bukkit version (such as 1.12.2-R0.1-SNAPSHOT).
 */
public class CoreUtils {

	private static final String VERSION = Bukkit.getBukkitVersion().split("-")[0];

	public static final boolean mc1_8 = is("1.8");
	public static final boolean mc1_9 = is("1.9");
	public static final boolean mc1_10 = is("1.10");
	public static final boolean mc1_11 = is("1.11");
	public static final boolean mc1_12 = is("1.12");

	private static boolean is(String minor) {
		return VERSION.equals(minor) || VERSION.startsWith(minor + ".");
	}
}
