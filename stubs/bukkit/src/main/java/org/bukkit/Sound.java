// Stand-in for the Bukkit API 1.12.2 (see README).
package org.bukkit;

public enum Sound {
	ENTITY_GENERIC_EXPLODE
}
