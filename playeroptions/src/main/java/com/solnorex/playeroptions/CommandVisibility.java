/*
 * Toggles whether a player sees others by adding or removing the name in
 * DeluxePlayerOptions.HidePlayer and updating the player's view of each online player to match.
 * Hiding skips anyone with playeroptions.visibility.vip, so those players stay visible. This
 * command affects only players who are online when it runs.
 */
package com.solnorex.playeroptions;

import org.bukkit.Bukkit;
import org.bukkit.Instrument;
import org.bukkit.Note;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandVisibility implements CommandExecutor {

	
	public boolean onCommand(CommandSender sender, Command cmd, String label,String[] args) {
		if((sender instanceof Player)){
			Player p = (Player) sender;
			if(DeluxePlayerOptions.worlds.contains(p.getWorld().getName())){
				 if (p.hasPermission("playeroptions.visibility")){
					 String name = p.getName(); 
					 if(DeluxePlayerOptions.HidePlayer.contains(name)){
						 DeluxePlayerOptions.HidePlayer.remove(name);
						 // Showing loops over all online players with no permission check, so VIP
						 // and non-VIP players alike become visible.
						 for(Player p2 : Bukkit.getOnlinePlayers()) {
							 p.showPlayer(p2);
						 }
						 Util.udateinv(p);
						 p.playNote(p.getLocation(), Instrument.PIANO, new Note(0));
						 sender.sendMessage(Util.rColor(Messages.Prefix()+Messages.Command_Visibility_Enable()));
						 // This early return gives the same result as falling through to the final
						 // return.
						 return true;
					 }else{
						 DeluxePlayerOptions.HidePlayer.add(name);
						 for(Player p2 : Bukkit.getOnlinePlayers()) {
							 if (!p2.hasPermission("playeroptions.visibility.vip")){
								 
							 	p.hidePlayer(p2);
							 }
						 }
						 Util.udateinv(p);
						 p.playNote(p.getLocation(), Instrument.PIANO, new Note(15));
						 sender.sendMessage(Util.rColor(Messages.Prefix()+Messages.Command_Visibility_Disabled()));
					 }
				 }else{
					 sender.sendMessage(Util.rColor(Messages.Prefix()+Messages.No_Permission_Visibility()));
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
