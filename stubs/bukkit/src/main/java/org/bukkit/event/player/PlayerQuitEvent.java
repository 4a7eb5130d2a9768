// Stand-in for the Bukkit API 1.12.2 (see README).
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent {

	public PlayerQuitEvent(Player who) {
		super(who);
	}
}
