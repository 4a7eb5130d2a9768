// Stand-in for the icJukeBox plugin (see README): it plays no music; its one jukebox, the radio,
// keeps who listens.
package com.statiocraft.jukebox;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class scJukeBox extends JavaPlugin {

	private static Jukebox radio;

	@Override
	public void onEnable() {
		radio = new Jukebox("Radio");
	}

	public static Jukebox getRadio() {
		return radio;
	}

	/** The jukebox the player listens to, or null. */
	public static Jukebox getCurrentJukebox(Player player) {
		return radio.isListening(player) ? radio : null;
	}
}
