/*
 * Toggles flight for a player by adding or removing the name in DeluxePlayerOptions.Fly and
 * setting Player.setAllowFlight to match, so the stored option and the player's ability to fly
 * change together. Checks run in this order: the sender is a player, the world is listed in
 * DeluxePlayerOptions.worlds, then the player holds playeroptions.fly.
 */
package com.solnorex.playeroptions;

import org.bukkit.Instrument;
import org.bukkit.Note;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandFly implements CommandExecutor {

	
	/**
	 * Returns true on every path, so Bukkit prints no usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label,String[] args) {
		if((sender instanceof Player)){
			Player p = (Player) sender;
			if(DeluxePlayerOptions.worlds.contains(p.getWorld().getName())){
				 if (p.hasPermission("playeroptions.fly")){
					 
					 String name = p.getName(); 
					 if(DeluxePlayerOptions.Fly.contains(name)){
						 DeluxePlayerOptions.Fly.remove(name);
						 p.setAllowFlight(false);
						 Util.udateinv(p);
						 p.playNote(p.getLocation(), Instrument.PIANO, new Note(0));
						 sender.sendMessage(Util.rColor(Messages.Prefix()+Messages.Command_Fly_Disabled()));
					 }else{
						 DeluxePlayerOptions.Fly.add(name);
						 // allowFlight lets the player start flying but does not put them in the
						 // air.
						 p.setAllowFlight(true);
						 Util.udateinv(p);
						 p.playNote(p.getLocation(), Instrument.PIANO, new Note(15));
						 sender.sendMessage(Util.rColor(Messages.Prefix()+Messages.Command_Fly_Enable()));
					 }
				 }else{
					 sender.sendMessage(Util.rColor(Messages.Prefix()+Messages.No_Permission_Fly()));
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
