/*
 * Toggles a speed boost by adding or removing the player's name in DeluxePlayerOptions.Speed and
 * applying or removing a SPEED potion effect in the same branch. This happens once the player,
 * world and playeroptions.speed checks pass.
 */
package com.solnorex.playeroptions;

import org.bukkit.Instrument;
import org.bukkit.Note;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CommandSpeed implements CommandExecutor {


	
	/**
	 * Returns true on every path, which suppresses Bukkit's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label,String[] args) {
		if((sender instanceof Player)){
			Player p = (Player) sender;
			
			if(DeluxePlayerOptions.worlds.contains(p.getWorld().getName())){
				 if (p.hasPermission("playeroptions.speed")){
					 String name = p.getName();

					 if(DeluxePlayerOptions.Speed.contains(name)){
						 DeluxePlayerOptions.Speed.remove(name);
						 // This removes any SPEED effect the player has, whatever gave it.
						 p.removePotionEffect(PotionEffectType.SPEED);
						 Util.udateinv(p);
						 p.playNote(p.getLocation(), Instrument.PIANO, new Note(0));
						 sender.sendMessage(Util.rColor(Messages.Prefix()+Messages.Command_Speed_Disabled()));
					 }else{
						 DeluxePlayerOptions.Speed.add(name);
						 // The duration is 100000 ticks, about 83 minutes at 20 ticks per second,
						 // and amplifier 1 gives Speed II.
						 p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100000, 1));
						 Util.udateinv(p);
						 p.playNote(p.getLocation(), Instrument.PIANO, new Note(15));
						 sender.sendMessage(Util.rColor(Messages.Prefix()+Messages.Command_Speed_Enable()));
					 }
				 }else{
					 sender.sendMessage(Util.rColor(Messages.Prefix()+Messages.No_Permission_Speed()));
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
