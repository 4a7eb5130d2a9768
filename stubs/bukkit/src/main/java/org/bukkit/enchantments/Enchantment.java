// Stand-in for the Bukkit API 1.12.2 (see README).
package org.bukkit.enchantments;

public class Enchantment {

	public static final Enchantment DURABILITY = new Enchantment();

	private Enchantment() {
	}
}
