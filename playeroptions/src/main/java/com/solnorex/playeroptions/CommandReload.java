/*
 * Reloads the plugin's configuration, menu and toggle items for players holding
 * playeroptions.admin. It does this by calling four DeluxePlayerOptions instance methods in
 * sequence.
 */
package com.solnorex.playeroptions;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandReload implements CommandExecutor {

	
	public boolean onCommand(CommandSender sender, Command cmd, String label,String[] args) {
		// Console senders are refused here too, but unlike the toggle commands no world check
		// applies.
		if((sender instanceof Player)){
			Player p = (Player) sender;
			 if (p.hasPermission("playeroptions.admin")){
				DeluxePlayerOptions.getInstance().iniConfig();
				DeluxePlayerOptions.getInstance().iniMenu();
				DeluxePlayerOptions.getInstance().initoggleItems();
				DeluxePlayerOptions.getInstance().loadTogleItem();
				// The confirmation is sent only after all four steps have returned.
				sender.sendMessage(Util.rColor(Messages.Prefix()+Messages.Config_Loaded()));
			 }else{
				 sender.sendMessage(Util.rColor(Messages.Prefix()+Messages.No_Permission()));
			 }
		}else{
			sender.sendMessage(Messages.No_Console());
		}
		return true;
	}


}
