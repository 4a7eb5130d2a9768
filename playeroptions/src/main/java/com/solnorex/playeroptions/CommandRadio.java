/*
 * Toggles radio listening by adding or removing the player's name in DeluxePlayerOptions.Radio and
 * joining the player to, or taking them out of, a scJukeBox jukebox to match. It uses the same
 * player, world and permission checks as the other toggle commands, here with playeroptions.radio.
 */
package com.solnorex.playeroptions;

import com.statiocraft.jukebox.scJukeBox;

import org.bukkit.Instrument;
import org.bukkit.Note;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandRadio implements CommandExecutor {

	
	public boolean onCommand(CommandSender sender, Command cmd, String label,String[] args) {
		if((sender instanceof Player)){
			Player p = (Player) sender;
			if(DeluxePlayerOptions.worlds.contains(p.getWorld().getName())){
				 if (p.hasPermission("playeroptions.radio")){
					 String name = p.getName(); 
					 if(DeluxePlayerOptions.Radio.contains(name)){
							DeluxePlayerOptions.Radio.remove(name);
							 
							// Leaving removes the player from whichever jukebox currently holds
							// them, not only the radio, and the null check skips players who are
							// in no jukebox.
							if (scJukeBox.getCurrentJukebox(p) != null){
								scJukeBox.getCurrentJukebox(p).removePlayer(p);
							}
							
							Util.udateinv(p);
							p.playNote(p.getLocation(), Instrument.PIANO, new Note(0));
							sender.sendMessage(Util.rColor(Messages.Prefix()+Messages.Command_Radio_Disabled()));
					 }else{
							DeluxePlayerOptions.Radio.add(name);	
							// Joining always uses the shared radio returned by scJukeBox.getRadio.
							scJukeBox.getRadio().addPlayer(p);
							Util.udateinv(p);
							p.playNote(p.getLocation(), Instrument.PIANO, new Note(15));
							sender.sendMessage(Util.rColor(Messages.Prefix()+Messages.Command_Radio_Enable()));
					 }
				 }else{
					 sender.sendMessage(Util.rColor(Messages.Prefix()+Messages.No_Permission_Radio()));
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
