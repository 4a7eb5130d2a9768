// Stand-in for the Bukkit API 1.12.2 (see README).
package org.bukkit.inventory;

public enum ItemFlag {
	HIDE_ENCHANTS,
	HIDE_ATTRIBUTES,
	HIDE_POTION_EFFECTS
}
