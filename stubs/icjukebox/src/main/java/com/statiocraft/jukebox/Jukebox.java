// Stand-in for the icJukeBox plugin (see README): a jukebox that keeps its listeners and tells them
// when they start or stop listening.
package com.statiocraft.jukebox;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.entity.Player;

public class Jukebox {

	private final String name;
	private final Set<UUID> listeners = new HashSet<UUID>();

	public Jukebox(String name) {
		this.name = name;
	}

	public void addPlayer(Player player) {
		listeners.add(player.getUniqueId());
		player.sendMessage("Now listening to " + name);
	}

	public void removePlayer(Player player) {
		listeners.remove(player.getUniqueId());
		player.sendMessage("Stopped listening to " + name);
	}

	boolean isListening(Player player) {
		return listeners.contains(player.getUniqueId());
	}
}
