/*
 * Opens the options menu through OptionsMenu.open for a player who is in a world listed in
 * DeluxePlayerOptions.worlds and holds playeroptions.use. Any other sender gets a refusal message
 * instead.
 */
package com.solnorex.playeroptions;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandOptions implements CommandExecutor {

	
	/**
	 * Returns true on every path, so no usage text is shown.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label,String[] args) {
		if((sender instanceof Player)){
			Player p = (Player) sender;
			if(DeluxePlayerOptions.worlds.contains(p.getWorld().getName())){
				 if (p.hasPermission("playeroptions.use")){
					 OptionsMenu.open(p);
				 }else{
					 sender.sendMessage(Util.rColor(Messages.Prefix()+Messages.No_Permission()));
				 }
			}else{
				sender.sendMessage(Util.rColor(Messages.Prefix()+Messages.No_World()));
			}
		}else{
			sender.sendMessage(Messages.No_Console());
		}
		return true;
	}


}
