package com.solnorex.core;

import org.bukkit.Material;

public class CoreMaterial {

	/**
	 * The Material of a numeric item id.
	 */
	@SuppressWarnings("deprecation")
	public static Material getMaterial(int id) {
		return Material.getMaterial(id);
	}
}
