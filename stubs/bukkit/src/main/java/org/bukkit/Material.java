// Stand-in for the Bukkit API 1.12.2 (see README): the materials the default configs name, with their numeric ids.
package org.bukkit;

public enum Material {
	AIR(0),
	JUKEBOX(84),
	STAINED_GLASS_PANE(160),
	FEATHER(288),
	CHAINMAIL_BOOTS(305),
	DIAMOND_BOOTS(313),
	PAPER(339),
	INK_SACK(351),
	SUGAR(353),
	MAGMA_CREAM(378),
	EYE_OF_ENDER(381),
	NETHER_STAR(399);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	/** The material of a numeric item id, or null when there is none. */
	@Deprecated
	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}
}
