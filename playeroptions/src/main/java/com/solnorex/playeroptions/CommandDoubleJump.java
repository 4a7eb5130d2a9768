/*
 * Toggles double jump for a player by adding or removing their name in
 * DeluxePlayerOptions.DoubleJump, after a player check, the world check and the
 * playeroptions.doublejump permission check. Enabling only records the name and calls
 * Util.udateinv, while disabling also changes the player's flight flag.
 */
package com.solnorex.playeroptions;

import org.bukkit.Instrument;
import org.bukkit.Note;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandDoubleJump implements CommandExecutor {

	
	/**
	 * Every path returns true, so Bukkit never shows the usage message, and a failed check replies
	 * with a prefixed message passed through Util.rColor.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label,String[] args) {
		if((sender instanceof Player)){
			Player p = (Player) sender;
			if(DeluxePlayerOptions.worlds.contains(p.getWorld().getName())){
				 if (p.hasPermission("playeroptions.doublejump")){
					 String name = p.getName(); 
					 if(DeluxePlayerOptions.DoubleJump.contains(name)){
						 DeluxePlayerOptions.DoubleJump.remove(name);
						 // The ground handler's allowFlight goes with double jump, unless Fly keeps it.
						 if(!DeluxePlayerOptions.Fly.contains(name)) p.setAllowFlight(false);
						 Util.udateinv(p);
						 p.playNote(p.getLocation(), Instrument.PIANO, new Note(0));
						 sender.sendMessage(Util.rColor(Messages.Prefix()+Messages.Command_DoubleJump_Disabled()));
					 }else{
						 DeluxePlayerOptions.DoubleJump.add(name);
						 Util.udateinv(p);
						 p.playNote(p.getLocation(), Instrument.PIANO, new Note(15));
						 sender.sendMessage(Util.rColor(Messages.Prefix()+Messages.Command_DoubleJump_Enable()));
					 }
				 }else{
					 sender.sendMessage(Util.rColor(Messages.Prefix()+Messages.No_Permission_DoubleJump()));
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
