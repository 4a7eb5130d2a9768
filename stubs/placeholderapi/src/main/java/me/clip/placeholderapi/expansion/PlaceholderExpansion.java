// Stand-in for the PlaceholderAPI plugin (see README).
package me.clip.placeholderapi.expansion;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.entity.Player;

public abstract class PlaceholderExpansion {

	public abstract String getIdentifier();

	public abstract String getAuthor();

	public abstract String getVersion();

	public boolean persist() {
		return false;
	}

	public boolean canRegister() {
		return true;
	}

	/** The value of %<identifier>_<placeholder>%, or null for a name it does not know. */
	public String onPlaceholderRequest(Player player, String placeholder) {
		return null;
	}

	public boolean register() {
		if (!canRegister()) {
			return false;
		}
		PlaceholderAPI.registerExpansion(this);
		return true;
	}
}
