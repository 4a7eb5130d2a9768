// Stand-in for the Bukkit API 1.12.2 (see README).
package org.bukkit.potion;

public class PotionEffectType {

	/**
	 * Only these two of Bukkit's types.
	 */
	public static final PotionEffectType SPEED = new PotionEffectType("SPEED");
	public static final PotionEffectType JUMP = new PotionEffectType("JUMP");

	private final String name;

	private PotionEffectType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
