/*
 * Toggles the stacker option by adding or removing the player's name in
 * DeluxePlayerOptions.Stacker. Beyond that collection, the command only calls Util.udateinv, plays
 * a note and sends a message, and it changes no other player state.
 */
package com.solnorex.playeroptions;

import org.bukkit.Instrument;
import org.bukkit.Note;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandStacker implements CommandExecutor {

	
	public boolean onCommand(CommandSender sender, Command cmd, String label,String[] args) {
		if((sender instanceof Player)){
			Player p = (Player) sender;
			if(DeluxePlayerOptions.worlds.contains(p.getWorld().getName())){
				// Checks run in the order player, world, then permission, and the first one that
				// fails decides the reply.
				if (p.hasPermission("playeroptions.stacker")){
					 String name = p.getName(); 
					 if(DeluxePlayerOptions.Stacker.contains(name)){
						 DeluxePlayerOptions.Stacker.remove(name);
						 Util.udateinv(p);
						 // Note 0 marks switching the option off and Note 15 marks switching it
						 // on.
						 p.playNote(p.getLocation(), Instrument.PIANO, new Note(0));
						 sender.sendMessage(Util.rColor(Messages.Prefix()+Messages.Command_Stacker_Disabled()));
					 }else{
						 DeluxePlayerOptions.Stacker.add(name);
						 Util.udateinv(p);
						 p.playNote(p.getLocation(), Instrument.PIANO, new Note(15));
						 sender.sendMessage(Util.rColor(Messages.Prefix()+Messages.Command_Stacker_Enable()));
					 }
				 }else{
					 sender.sendMessage(Util.rColor(Messages.Prefix()+Messages.No_Permission_Stacker()));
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
