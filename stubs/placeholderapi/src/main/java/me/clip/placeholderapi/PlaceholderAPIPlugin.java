// Stand-in for the PlaceholderAPI plugin (see README): /papi <player> <text> answers the text with
// its placeholders replaced for that player.
package me.clip.placeholderapi;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class PlaceholderAPIPlugin extends JavaPlugin {

	@Override
	public void onEnable() {
		PlaceholderAPI.EXPANSIONS.clear();
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (args.length < 2) {
			return false;
		}
		for (Player player : Bukkit.getOnlinePlayers()) {
			if (player.getName().equals(args[0])) {
				sender.sendMessage(PlaceholderAPI.setPlaceholders(player, String.join(" ", Arrays.copyOfRange(args, 1, args.length))));
				return true;
			}
		}
		sender.sendMessage(args[0] + " is not online");
		return true;
	}
}
