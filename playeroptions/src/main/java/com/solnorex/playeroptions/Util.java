/*
 * Helpers for the options feature: '&' color translation for strings and lists, number checks,
 * building named items, a particle burst and inventory sizing. udateinv reads the shared
 * toggleItems config and the static player-name lists in DeluxePlayerOptions. For each enabled
 * option it puts an item built by createItem into that option's configured slot, and the item
 * glows when the option is on for the player. createItem in turn uses rColorList and
 * Variable.replaceVariables. The list helpers write their results back into the list they are
 * given.
 */
package com.solnorex.playeroptions;

import com.solnorex.core.CoreMaterial;
import com.solnorex.core.CoreNBTAttribute;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Util {
	
	/**
	 * Null or empty input is returned as it is. Otherwise each '&' followed by a valid code
	 * becomes the section-sign form Bukkit uses, so "&aHi" gets a green code while "&zHi" stays
	 * unchanged.
	 */
	public static String rColor(String msg)
	{
		if(msg==null){return msg;}
		if(msg.isEmpty()){return msg;}
		if(msg.length()<= 0){return msg;}
		if(msg==""){return msg;}
		if(msg==" "){return msg;}
		return ChatColor.translateAlternateColorCodes('&', msg);
	}
	
	/**
	 * Gives true only when Integer.parseInt accepts value. Null, blank, decimal or out-of-range
	 * input such as "2147483648" gives false, while "-5" and "+5" give true.
	 */
	public static boolean isint(String value) {
		try {
			Integer.parseInt(value);
		}catch(NumberFormatException ee) {
			return false;
		}
		return true;
	}
	
	/**
	 * Each block below follows one pattern: read the name, lore, id, data and slot under the
	 * option's key, then overwrite that slot. If the option is active for p, <action> becomes
	 * Action.disable and the item gets a glow; otherwise <action> becomes Action.enable. A
	 * disabled option leaves its slot untouched, and config values are read fresh on every call.
	 */
	public static void udateinv(Player p){
		if(DeluxePlayerOptions.toggleItems.getBoolean("Speed.enable")){
		if(DeluxePlayerOptions.Speed.contains(p.getName())){
			// replaceAll treats the Action text as a regex replacement string, so a '$' or '\' in
			// it is read as a group reference or an escape, not as a literal character.
			ItemStack item = Util.createItem(p, DeluxePlayerOptions.toggleItems.getString("Speed.name").replaceAll("<action>", DeluxePlayerOptions.toggleItems.getString("Action.disable")), DeluxePlayerOptions.toggleItems.getStringList("Speed.lore"), DeluxePlayerOptions.toggleItems.getInt("Speed.id"),DeluxePlayerOptions.toggleItems.getInt("Speed.data"));
			item = CoreNBTAttribute.addGlow(item);
			p.getInventory().setItem(DeluxePlayerOptions.toggleItems.getInt("Speed.slot"),item);
		}else{
			ItemStack item = Util.createItem(p, DeluxePlayerOptions.toggleItems.getString("Speed.name").replaceAll("<action>", DeluxePlayerOptions.toggleItems.getString("Action.enable")), DeluxePlayerOptions.toggleItems.getStringList("Speed.lore"), DeluxePlayerOptions.toggleItems.getInt("Speed.id"),DeluxePlayerOptions.toggleItems.getInt("Speed.data"));
			p.getInventory().setItem(DeluxePlayerOptions.toggleItems.getInt("Speed.slot"),item);
		}
		}
		if(DeluxePlayerOptions.toggleItems.getBoolean("Jump.enable")){
			if(DeluxePlayerOptions.Jump.contains(p.getName())){
				ItemStack item = Util.createItem(p, DeluxePlayerOptions.toggleItems.getString("Jump.name").replaceAll("<action>", DeluxePlayerOptions.toggleItems.getString("Action.disable")), DeluxePlayerOptions.toggleItems.getStringList("Jump.lore"), DeluxePlayerOptions.toggleItems.getInt("Jump.id"),DeluxePlayerOptions.toggleItems.getInt("Jump.data"));
				item = CoreNBTAttribute.addGlow(item);
				p.getInventory().setItem(DeluxePlayerOptions.toggleItems.getInt("Jump.slot"),item);
			}else{
				ItemStack item = Util.createItem(p, DeluxePlayerOptions.toggleItems.getString("Jump.name").replaceAll("<action>", DeluxePlayerOptions.toggleItems.getString("Action.enable")), DeluxePlayerOptions.toggleItems.getStringList("Jump.lore"), DeluxePlayerOptions.toggleItems.getInt("Jump.id"),DeluxePlayerOptions.toggleItems.getInt("Jump.data"));
				p.getInventory().setItem(DeluxePlayerOptions.toggleItems.getInt("Jump.slot"),item);
			}
			}
		if(DeluxePlayerOptions.toggleItems.getBoolean("DoubleJump.enable")){
			if(DeluxePlayerOptions.DoubleJump.contains(p.getName())){
				ItemStack item = Util.createItem(p, DeluxePlayerOptions.toggleItems.getString("DoubleJump.name").replaceAll("<action>", DeluxePlayerOptions.toggleItems.getString("Action.disable")), DeluxePlayerOptions.toggleItems.getStringList("DoubleJump.lore"), DeluxePlayerOptions.toggleItems.getInt("DoubleJump.id"),DeluxePlayerOptions.toggleItems.getInt("DoubleJump.data"));
				item = CoreNBTAttribute.addGlow(item);
				p.getInventory().setItem(DeluxePlayerOptions.toggleItems.getInt("DoubleJump.slot"),item);
			}else{
				ItemStack item = Util.createItem(p, DeluxePlayerOptions.toggleItems.getString("DoubleJump.name").replaceAll("<action>", DeluxePlayerOptions.toggleItems.getString("Action.enable")), DeluxePlayerOptions.toggleItems.getStringList("DoubleJump.lore"), DeluxePlayerOptions.toggleItems.getInt("DoubleJump.id"),DeluxePlayerOptions.toggleItems.getInt("DoubleJump.data"));
				p.getInventory().setItem(DeluxePlayerOptions.toggleItems.getInt("DoubleJump.slot"),item);
			}
		}
		if(DeluxePlayerOptions.toggleItems.getBoolean("Fly.enable")){
			if(DeluxePlayerOptions.Fly.contains(p.getName())){
				ItemStack item = Util.createItem(p, DeluxePlayerOptions.toggleItems.getString("Fly.name").replaceAll("<action>", DeluxePlayerOptions.toggleItems.getString("Action.disable")), DeluxePlayerOptions.toggleItems.getStringList("Fly.lore"), DeluxePlayerOptions.toggleItems.getInt("Fly.id"),DeluxePlayerOptions.toggleItems.getInt("Fly.data"));
				item = CoreNBTAttribute.addGlow(item);
				p.getInventory().setItem(DeluxePlayerOptions.toggleItems.getInt("Fly.slot"),item);
			}else{
				ItemStack item = Util.createItem(p, DeluxePlayerOptions.toggleItems.getString("Fly.name").replaceAll("<action>", DeluxePlayerOptions.toggleItems.getString("Action.enable")), DeluxePlayerOptions.toggleItems.getStringList("Fly.lore"), DeluxePlayerOptions.toggleItems.getInt("Fly.id"),DeluxePlayerOptions.toggleItems.getInt("Fly.data"));
				p.getInventory().setItem(DeluxePlayerOptions.toggleItems.getInt("Fly.slot"),item);
			}
		}
		if(DeluxePlayerOptions.toggleItems.getBoolean("Stacker.enable")){
			if(DeluxePlayerOptions.Stacker.contains(p.getName())){
				ItemStack item = Util.createItem(p, DeluxePlayerOptions.toggleItems.getString("Stacker.name").replaceAll("<action>", DeluxePlayerOptions.toggleItems.getString("Action.disable")), DeluxePlayerOptions.toggleItems.getStringList("Stacker.lore"), DeluxePlayerOptions.toggleItems.getInt("Stacker.id"),DeluxePlayerOptions.toggleItems.getInt("Stacker.data"));
				item = CoreNBTAttribute.addGlow(item);
				p.getInventory().setItem(DeluxePlayerOptions.toggleItems.getInt("Stacker.slot"),item);
			}else{
				ItemStack item = Util.createItem(p, DeluxePlayerOptions.toggleItems.getString("Stacker.name").replaceAll("<action>", DeluxePlayerOptions.toggleItems.getString("Action.enable")), DeluxePlayerOptions.toggleItems.getStringList("Stacker.lore"), DeluxePlayerOptions.toggleItems.getInt("Stacker.id"),DeluxePlayerOptions.toggleItems.getInt("Stacker.data"));
				p.getInventory().setItem(DeluxePlayerOptions.toggleItems.getInt("Stacker.slot"),item);
			}
		}
		if(DeluxePlayerOptions.toggleItems.getBoolean("Visibility.enable")){
			// Visibility and Chat are inverted. A name absent from HidePlayer or HideChat counts
			// as the option being on, so that case gets the glowing "disable" item.
			if(!DeluxePlayerOptions.HidePlayer.contains(p.getName())){
				ItemStack item = Util.createItem(p, DeluxePlayerOptions.toggleItems.getString("Visibility.name").replaceAll("<action>", DeluxePlayerOptions.toggleItems.getString("Action.disable")), DeluxePlayerOptions.toggleItems.getStringList("Visibility.lore"), DeluxePlayerOptions.toggleItems.getInt("Visibility.id"),DeluxePlayerOptions.toggleItems.getInt("Visibility.data"));
				item = CoreNBTAttribute.addGlow(item);
				p.getInventory().setItem(DeluxePlayerOptions.toggleItems.getInt("Visibility.slot"),item);
			}else{
				ItemStack item = Util.createItem(p, DeluxePlayerOptions.toggleItems.getString("Visibility.name").replaceAll("<action>", DeluxePlayerOptions.toggleItems.getString("Action.enable")), DeluxePlayerOptions.toggleItems.getStringList("Visibility.lore"), DeluxePlayerOptions.toggleItems.getInt("Visibility.id"),DeluxePlayerOptions.toggleItems.getInt("Visibility.data"));
				p.getInventory().setItem(DeluxePlayerOptions.toggleItems.getInt("Visibility.slot"),item);
			}
		}
		if(DeluxePlayerOptions.toggleItems.getBoolean("Chat.enable")){
			if(!DeluxePlayerOptions.HideChat.contains(p.getName())){
				ItemStack item = Util.createItem(p, DeluxePlayerOptions.toggleItems.getString("Chat.name").replaceAll("<action>", DeluxePlayerOptions.toggleItems.getString("Action.disable")), DeluxePlayerOptions.toggleItems.getStringList("Chat.lore"), DeluxePlayerOptions.toggleItems.getInt("Chat.id"),DeluxePlayerOptions.toggleItems.getInt("Chat.data"));
				item = CoreNBTAttribute.addGlow(item);
				p.getInventory().setItem(DeluxePlayerOptions.toggleItems.getInt("Chat.slot"),item);
			}else{
				ItemStack item = Util.createItem(p, DeluxePlayerOptions.toggleItems.getString("Chat.name").replaceAll("<action>", DeluxePlayerOptions.toggleItems.getString("Action.enable")), DeluxePlayerOptions.toggleItems.getStringList("Chat.lore"), DeluxePlayerOptions.toggleItems.getInt("Chat.id"),DeluxePlayerOptions.toggleItems.getInt("Chat.data"));
				p.getInventory().setItem(DeluxePlayerOptions.toggleItems.getInt("Chat.slot"),item);
			}
		}
		if(DeluxePlayerOptions.toggleItems.getBoolean("Radio.enable")){
			// Radio's item is placed only when the JukeBox flag is also set; otherwise its slot is
			// left as it is, even with Radio.enable true.
			if(DeluxePlayerOptions.JukeBox){
				if(DeluxePlayerOptions.Radio.contains(p.getName())){
					ItemStack item = Util.createItem(p, DeluxePlayerOptions.toggleItems.getString("Radio.name").replaceAll("<action>", DeluxePlayerOptions.toggleItems.getString("Action.disable")), DeluxePlayerOptions.toggleItems.getStringList("Radio.lore"), DeluxePlayerOptions.toggleItems.getInt("Radio.id"),DeluxePlayerOptions.toggleItems.getInt("Radio.data"));
					item = CoreNBTAttribute.addGlow(item);
					p.getInventory().setItem(DeluxePlayerOptions.toggleItems.getInt("Radio.slot"),item);
				}else{
					ItemStack item = Util.createItem(p, DeluxePlayerOptions.toggleItems.getString("Radio.name").replaceAll("<action>", DeluxePlayerOptions.toggleItems.getString("Action.enable")), DeluxePlayerOptions.toggleItems.getStringList("Radio.lore"), DeluxePlayerOptions.toggleItems.getInt("Radio.id"),DeluxePlayerOptions.toggleItems.getInt("Radio.data"));
					p.getInventory().setItem(DeluxePlayerOptions.toggleItems.getInt("Radio.slot"),item);
				}
			}
		}
		
	}
	
	 
	/**
	 * Builds a one-item stack of the material CoreMaterial maps from the id. data is cast to
	 * short, so 40000 wraps to -25536. The display name goes through Variable.replaceVariables for
	 * player, but the lore is only color-translated. That translation happens in place, so the
	 * list passed as lore is itself altered and then stored in the meta.
	 */
	@SuppressWarnings("deprecation")
	public static ItemStack createItem(Player player,String name,List<String> lore,int material,int data){
		
		ItemStack item = new ItemStack(CoreMaterial.getMaterial(material), 1, (short) data);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(Variable.replaceVariables(name,player));
		meta.setLore(rColorList(lore));
		item.setItemMeta(meta);
		return item;
		
	}
	
	/**
	 * Shows a burst of the configured effect around the player, visible only to that player. There
	 * are five passes over six offsets, making 30 playEffect calls, each with data 1.
	 */
	public static void playerPlayEffect(Player player) {

		Effect effect = Effect.MOBSPAWNER_FLAMES;
		try {
			// The config name must match an Effect constant exactly, case included. An unknown
			// name throws IllegalArgumentException, and a missing key gives null, which makes
			// valueOf throw NullPointerException. Both cases keep MOBSPAWNER_FLAMES.
			effect = Effect.valueOf(DeluxePlayerOptions.config.getString("doublejump-particles.effect"));
		}catch(IllegalArgumentException | NullPointerException ee) {
			// unknown or missing effect name: keep the default
		}
		
		for (int i = 0; i < 5; i++) {
			player.playEffect(player.getLocation().add(0.9D, 1.5D, 0.0D), effect, 1);
		    player.playEffect(player.getLocation().add(0.6D, 1.5D, 0.0D), effect, 1);
		    player.playEffect(player.getLocation().add(0.0D, 1.5D, 0.0D), effect, 1);
		    player.playEffect(player.getLocation().add(0.9D, 0.7D, 0.0D), effect, 1);
		    player.playEffect(player.getLocation().add(0.0D, 1.0D, 0.6D), effect, 1);
		    player.playEffect(player.getLocation().add(0.0D, 1.0D, 1.3D), effect, 1);
		}
	}
	
	/**
	 * Translates '&' codes in every element and writes each result back into the same list, which
	 * is then returned, so the list must support set.
	 */
	public static List<String> rColorList(List<String> list){
		for (int i = 0; i < list.size(); i++) {
			list.set(i, ChatColor.translateAlternateColorCodes('&', list.get(i)));
		}
		return list;
	}
	
	/**
	 * Returns a new list of 34 codes on each call. It holds the lowercase 0-9, a-f, k-o and r (22
	 * codes), plus the uppercase A-F, K-O and R (12 codes). The digits appear once since they have
	 * no case.
	 */
	public static List<String> getLisColor(){
		List<String> list = new ArrayList<String>();
		
		list.add("&0");
		list.add("&1");
		list.add("&2");
		list.add("&3");
		list.add("&4");
		list.add("&5");
		list.add("&6");
		list.add("&7");
		list.add("&8");
		list.add("&9");
		list.add("&a");
		list.add("&b");
		list.add("&c");
		list.add("&d");
		list.add("&e");
		list.add("&f");
		list.add("&k");
		list.add("&l");
		list.add("&m");
		list.add("&n");
		list.add("&o");
		list.add("&r");
		list.add("&A");
		list.add("&B");
		list.add("&C");
		list.add("&D");
		list.add("&E");
		list.add("&F");
		list.add("&K");
		list.add("&L");
		list.add("&M");
		list.add("&N");
		list.add("&O");
		list.add("&R");
		
		return list;
	}
	
	/**
	 * Turns a row count into an inventory size in multiples of nine, clamped to one through six
	 * rows. 0 or a negative count gives 9, 3 gives 27, and 6 or anything above gives 54.
	 */
	public static int getSlot(int slot){
		
		if(slot<=0){
			
			return 9;
			
		}else{
			if(slot>6){
				return 54;
			}else{
				return slot*9;
			}
		}
		
	}
	
	/**
	 * Works like rColorList, but runs each element through Variable.replaceVariables for p and
	 * overwrites the same list.
	 */
	public static List<String> rVariablesList(List<String> list,Player p){
		for (int i = 0; i < list.size(); i++) {
			list.set(i, Variable.replaceVariables(list.get(i), p));
		}
		return list;
	}
	
	/**
	 * Unlike parseInt, parseDouble trims surrounding whitespace and accepts forms such as "1e3",
	 * "NaN" and "Infinity", so " 2.5 " gives true. value must not be null: parseDouble then throws
	 * NullPointerException, which this method does not catch.
	 */
	public static boolean isdouble(String value) {
		try {
			Double.parseDouble(value);
		}catch(NumberFormatException ee) {
			return false;
		}
		return true;
	}
}
