package com.solnorex.playeroptions;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Fills %player% with the receiver's name and translates the '&' colour codes.
 */
public class Variable {

	public static String replaceVariables(String text, Player player) {
		return replaceVariables(text, (CommandSender) player);
	}

	public static String replaceVariables(String text, CommandSender sender) {
		return Util.rColor(text.replace("%player%", sender.getName()));
	}
}
