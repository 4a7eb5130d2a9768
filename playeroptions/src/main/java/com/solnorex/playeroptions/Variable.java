package com.solnorex.playeroptions;

import org.bukkit.command.CommandSender;

/**
 * Fills %player% with the receiver's name and translates the '&' colour codes.
 */
public class Variable {

	public static String replaceVariables(String text, CommandSender sender) {
		return Util.rColor(text.replace("%player%", sender.getName()));
	}
}
