/*
 * Toggles a player's chat-hiding option by adding or removing their name in the shared
 * DeluxePlayerOptions.HideChat collection. It first checks, in turn, that the sender is a player,
 * is in a world listed in DeluxePlayerOptions.worlds and holds playeroptions.chat, and each failed
 * check sends its own message instead.
 */
package com.solnorex.playeroptions;

import org.bukkit.Instrument;
import org.bukkit.Note;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandChat implements CommandExecutor {

	
	/**
	 * Returns true on every path, so Bukkit never prints the command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label,String[] args) {
		if((sender instanceof Player)){
			Player p = (Player) sender;
			if(DeluxePlayerOptions.worlds.contains(p.getWorld().getName())){
				 if (p.hasPermission("playeroptions.chat")){
					 String name = p.getName(); 
					 if(DeluxePlayerOptions.HideChat.contains(name)){
						 DeluxePlayerOptions.HideChat.remove(name);
						 Util.udateinv(p);
						 // Removing the name shows chat again and plays Note 0, the lowest piano
						 // tone, while adding the name plays the higher Note 15.
						 p.playNote(p.getLocation(), Instrument.PIANO, new Note(0));
						 sender.sendMessage(Util.rColor(Messages.Prefix()+Messages.Command_Chat_Enable()));
					 }else{
						 DeluxePlayerOptions.HideChat.add(name);
						 Util.udateinv(p);
						 p.playNote(p.getLocation(), Instrument.PIANO, new Note(15));
						 sender.sendMessage(Util.rColor(Messages.Prefix()+Messages.Command_Chat_Disabled()));
					 }
				 }else{
					 sender.sendMessage(Util.rColor(Messages.Prefix()+Messages.No_Permission_Chat()));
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
