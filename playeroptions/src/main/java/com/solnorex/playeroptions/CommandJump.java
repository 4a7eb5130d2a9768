/*
 * Toggles a jump boost by recording the player's name in DeluxePlayerOptions.Jump and applying or
 * removing a JUMP potion effect, once the player, world and playeroptions.jump checks pass. Each
 * branch changes both the name collection and the live effect, which keeps them in step.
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

public class CommandJump implements CommandExecutor {

	
	public boolean onCommand(CommandSender sender, Command cmd, String label,String[] args) {
		if((sender instanceof Player)){
			Player p = (Player) sender;
			if(DeluxePlayerOptions.worlds.contains(p.getWorld().getName())){
				 if (p.hasPermission("playeroptions.jump")){
					 String name = p.getName(); 
					 if(DeluxePlayerOptions.Jump.contains(name)){
						 DeluxePlayerOptions.Jump.remove(name);
						 // This removes any JUMP effect, including one this command did not give.
						 p.removePotionEffect(PotionEffectType.JUMP);
						 Util.udateinv(p);
						 p.playNote(p.getLocation(), Instrument.PIANO, new Note(0));
						 sender.sendMessage(Util.rColor(Messages.Prefix()+Messages.Command_Jump_Disabled()));
					 }else{
						 DeluxePlayerOptions.Jump.add(name);
						 // The duration is in ticks, so 100000 ticks at 20 per second lasts 5000
						 // seconds, roughly 83 minutes, and amplifier 1 means level II.
						 p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 100000, 1));
						 Util.udateinv(p);
						 p.playNote(p.getLocation(), Instrument.PIANO, new Note(15));
						 sender.sendMessage(Util.rColor(Messages.Prefix()+Messages.Command_Jump_Enable()));
					 }
				 }else{
					 sender.sendMessage(Util.rColor(Messages.Prefix()+Messages.No_Permission_Jump()));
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
