/*
 * Exposes each player's option states to PlaceholderAPI under the identifier deluxeplayeroptions,
 * so text such as %deluxeplayeroptions_speed% resolves to the configured Enabled or Disabled
 * message. State is read straight from the shared per-name collections that OptionsData fills, so
 * it reflects memory and not stored data.
 */
package com.solnorex.playeroptions;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.entity.Player;

public class PlaceholderApiExpansion extends PlaceholderExpansion {
	private DeluxePlayerOptions plugin;

	public PlaceholderApiExpansion(DeluxePlayerOptions plugin) {
		this.plugin = plugin;
	}

	/**
	 * Keeps the expansion registered when PlaceholderAPI reloads.
	 */
	public boolean persist() {
		return true;
	}

	public boolean canRegister() {
		return true;
	}

	public String getAuthor() {
		// Uses the author list's toString, so two authors give a string like "[A, B]".
		return plugin.getDescription().getAuthors().toString();
	}

	public String getIdentifier() {
		return "deluxeplayeroptions";
	}

	public String getVersion() {
		return plugin.getDescription().getVersion();
	}

	public String onPlaceholderRequest(Player player, String placeholder) {

		// A placeholder requested without a player resolves to an empty string.
		if (player == null) {
			return "";
		}

		if (placeholder.equals("speed")) {
			if (DeluxePlayerOptions.Speed.contains(player.getName())) {
				return DeluxePlayerOptions.messages.getString("Enabled");
			} else {
				return DeluxePlayerOptions.messages.getString("Disabled");
			}
		}
		if (placeholder.equals("jump")) {
			if (DeluxePlayerOptions.Jump.contains(player.getName())) {
				return DeluxePlayerOptions.messages.getString("Enabled");
			} else {
				return DeluxePlayerOptions.messages.getString("Disabled");
			}
		}
		if (placeholder.equals("doublejump")) {
			if (DeluxePlayerOptions.DoubleJump.contains(player.getName())) {
				return DeluxePlayerOptions.messages.getString("Enabled");
			} else {
				return DeluxePlayerOptions.messages.getString("Disabled");
			}
		}
		if (placeholder.equals("fly")) {
			if (DeluxePlayerOptions.Fly.contains(player.getName())) {
				return DeluxePlayerOptions.messages.getString("Enabled");
			} else {
				return DeluxePlayerOptions.messages.getString("Disabled");
			}
		}
		if (placeholder.equals("stacker")) {
			if (DeluxePlayerOptions.Stacker.contains(player.getName())) {
				return DeluxePlayerOptions.messages.getString("Enabled");
			} else {
				return DeluxePlayerOptions.messages.getString("Disabled");
			}
		}
		if (placeholder.equals("radio")) {
			if (DeluxePlayerOptions.Radio.contains(player.getName())) {
				return DeluxePlayerOptions.messages.getString("Enabled");
			} else {
				return DeluxePlayerOptions.messages.getString("Disabled");
			}
		}
		// Visibility and chat are inverted: membership means the player hides others or chat, so
		// it reads Disabled.
		if (placeholder.equals("visibility")) {
			if (DeluxePlayerOptions.HidePlayer.contains(player.getName())) {
				return DeluxePlayerOptions.messages.getString("Disabled");
			} else {
				return DeluxePlayerOptions.messages.getString("Enabled");
			}
		}
		if (placeholder.equals("chat")) {
			if (DeluxePlayerOptions.HideChat.contains(player.getName())) {
				return DeluxePlayerOptions.messages.getString("Disabled");
			} else {
				return DeluxePlayerOptions.messages.getString("Enabled");
			}
		}
		// Any other placeholder name returns null, which PlaceholderAPI treats as unknown.
		return null;
	}
}
