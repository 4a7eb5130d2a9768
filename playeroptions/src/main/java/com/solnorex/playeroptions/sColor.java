/*
 * Wraps a Player or a CommandSender and sends it messages after variable replacement and '&' color
 * translation.
 */
package com.solnorex.playeroptions;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class sColor {
	
	private CommandSender s;
	private Player p;
	
	public sColor(CommandSender sender) {
		this.s = sender;
	}
	
	public sColor(Player sender) {
		this.p = sender;
	}
	
	public void sendMessage(String message) {
		
		// The Player branch takes priority and returns early. Null or empty messages are passed on
		// unchanged, and with neither field set the message is dropped.
		if(p!=null) {
			if(message==null || message.length()==0) {
				p.sendMessage(message);
			}else {
				p.sendMessage(Util.rColor(Variable.replaceVariables(message,p)));
			}
			return;
		}
		
		if(s!=null) {
			if(message==null || message.length()==0) {
				s.sendMessage(message);
			}else {
				s.sendMessage(Util.rColor(Variable.replaceVariables(message,s)));
			}
			return;
		}
		
		
		
	}

}
