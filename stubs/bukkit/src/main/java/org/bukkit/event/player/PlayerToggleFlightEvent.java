// Stand-in for the Bukkit API 1.12.2 (see README).
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

/**
 * Flight toggle event; unlike Bukkit's, it lacks handler lists.
 */
public class PlayerToggleFlightEvent extends PlayerEvent implements Cancellable {

	private final boolean isFlying;
	private boolean cancel;

	public PlayerToggleFlightEvent(Player player, boolean isFlying) {
		super(player);
		this.isFlying = isFlying;
	}

	public boolean isFlying() {
		return isFlying;
	}

	@Override
	public boolean isCancelled() {
		return cancel;
	}

	@Override
	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}
}
