/*
 * Builds a chest-style options menu for one player from the plugin's menu configuration and opens
 * it. open stores the player's name in a static field and calls MenuCrete, which sizes the
 * inventory from a row count, sets the title and optionally fills every slot with glass. Each
 * option setter then places a button whose status text and glow depend on whether that name is in
 * a collection on DeluxePlayerOptions, plus an optional on/off indicator item. Menu, slot and
 * playerName are static and shared, so the setters must run after MenuCrete and after playerName
 * is set, and every open call rebuilds them from scratch.
 */
package com.solnorex.playeroptions;

import com.solnorex.core.CoreMaterial;
import com.solnorex.core.CoreNBTAttribute;
import com.solnorex.core.CoreUtils;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class OptionsMenu {

	/**
	 * Inventory being built; MenuCrete replaces it on each call, so items placed into a previous
	 * menu are not carried over.
	 */
	private static Inventory Menu;
	/**
	 * Inventory size in slots, as returned by getSlot: a multiple of 9 from 9 to 54.
	 */
	private static int slot;
	/**
	 * Name of the player whose menu is being built; every option setter tests collection
	 * membership with it.
	 */
	private static String playerName;
	
	/**
	 * Creates a fresh inventory titled from the "Name" config entry and, if configured, fills it
	 * with glass; the option setters write into the result, so this must run before them.
	 */
	public static void MenuCrete(int row){
		
		// For example, a configured row count of 3 gives 27 slots.
		slot = getSlot(row);
		String name = DeluxePlayerOptions.menu.getString("Name");
		
		// On 1.8 to 1.12 the configured title only has its colour codes translated. On other
		// versions every entry from Util.getLisColor is stripped from the title before translation.
		if (CoreUtils.mc1_8 || CoreUtils.mc1_9 || CoreUtils.mc1_10 || CoreUtils.mc1_11 || CoreUtils.mc1_12){
			name = Util.rColor(name);
		}
		else{
			for(String color : Util.getLisColor()){
				if(name.contains(color)){
					// replaceAll treats each colour entry as a regular expression and removes
					// every match, not just the first.
					name = name.replaceAll(color,"");
				}
				
			}
			name = Util.rColor(name);
		}
		
		
		// A null holder is passed, and the size from getSlot satisfies the multiple-of-9
		// requirement for chest inventories.
		Menu = Bukkit.createInventory(null, slot, name);
	
		ItemStack panel;
		// With Glass-Enable false the menu starts empty, and only the option items placed
		// afterwards fill it.
		if(DeluxePlayerOptions.menu.getBoolean("Glass-Enable")) {
			int color = DeluxePlayerOptions.menu.getInt("Glass-Color");
		
			// Fill every slot with legacy stained glass panes (id 160) of the configured colour
			for(int i=0; i < slot;i++){
				// A new pane is built for each slot, with a single space as its display name and
				// no lore.
				panel = createItem(" ",160,color);
				Menu.setItem(i, panel);
			}
        }
		}
	
		
		/**
		 * When playerName is in Speed, the button's "<status>" placeholder becomes the "Enabled"
		 * message, the item gets a glow and the ItemOn indicator is used; otherwise it shows
		 * "Disabled", has no glow and uses ItemOff. If Speed.enable is false nothing is placed, so
		 * that slot keeps its glass or stays empty.
		 */
		public static void setSpeed(){
			
			
			if(DeluxePlayerOptions.Speed.contains(playerName)){
				if(DeluxePlayerOptions.menu.getBoolean("Speed.enable")){
					// The replaced name is passed to createItem, which translates its colour
					// codes, so codes inside the status message are translated too.
					ItemStack create = CoreNBTAttribute.addGlow(CoreNBTAttribute.removeAttributesPotion(createItem(DeluxePlayerOptions.menu.getString("Speed.name").replaceAll("<status>",DeluxePlayerOptions.messages.getString("Enabled")),
							DeluxePlayerOptions.menu.getStringList("Speed.lore"),DeluxePlayerOptions.menu.getInt("Speed.id"),DeluxePlayerOptions.menu.getInt("Speed.data"))));
					Menu.setItem(DeluxePlayerOptions.menu.getInt("Speed.slot"), create);	
					
					// The indicator check is nested inside the enable check, so an indicator never
					// appears without its button.
					if(DeluxePlayerOptions.menu.getBoolean("Speed.itemuse-enable")){
						ItemStack itemuse = createItem(DeluxePlayerOptions.menu.getString("ItemOn.name"),
								DeluxePlayerOptions.menu.getStringList("ItemOn.lore"),DeluxePlayerOptions.menu.getInt("ItemOn.id"),DeluxePlayerOptions.menu.getInt("ItemOn.data"));
						Menu.setItem(DeluxePlayerOptions.menu.getInt("Speed.itemuse-slot"), itemuse);
							
							
					} 
				}
			}
			else{
				if(DeluxePlayerOptions.menu.getBoolean("Speed.enable")){
					ItemStack create = CoreNBTAttribute.removeAttributesPotion(createItem(DeluxePlayerOptions.menu.getString("Speed.name").replaceAll("<status>",DeluxePlayerOptions.messages.getString("Disabled")),
							DeluxePlayerOptions.menu.getStringList("Speed.lore"),DeluxePlayerOptions.menu.getInt("Speed.id"),DeluxePlayerOptions.menu.getInt("Speed.data")));
					Menu.setItem(DeluxePlayerOptions.menu.getInt("Speed.slot"), create);	
					if(DeluxePlayerOptions.menu.getBoolean("Speed.itemuse-enable")){
						ItemStack itemuse = createItem(DeluxePlayerOptions.menu.getString("ItemOff.name"),
								DeluxePlayerOptions.menu.getStringList("ItemOff.lore"),DeluxePlayerOptions.menu.getInt("ItemOff.id"),DeluxePlayerOptions.menu.getInt("ItemOff.data"));
						Menu.setItem(DeluxePlayerOptions.menu.getInt("Speed.itemuse-slot"), itemuse);	
					}
				}
			}	
		}
		
		/**
		 * Same pattern as setSpeed, driven by the DoubleJump collection and the "DoubleJump."
		 * config keys; indicators share the common ItemOn and ItemOff definitions.
		 */
		public static void setDoubleJump(){
			
			if(DeluxePlayerOptions.DoubleJump.contains(playerName)){
				if(DeluxePlayerOptions.menu.getBoolean("DoubleJump.enable")){
					ItemStack create = CoreNBTAttribute.addGlow(CoreNBTAttribute.removeAttributesPotion(createItem(DeluxePlayerOptions.menu.getString("DoubleJump.name").replaceAll("<status>",DeluxePlayerOptions.messages.getString("Enabled")),
						DeluxePlayerOptions.menu.getStringList("DoubleJump.lore"),DeluxePlayerOptions.menu.getInt("DoubleJump.id"),DeluxePlayerOptions.menu.getInt("DoubleJump.data"))));
					Menu.setItem(DeluxePlayerOptions.menu.getInt("DoubleJump.slot"), create);
						
					if(DeluxePlayerOptions.menu.getBoolean("DoubleJump.itemuse-enable")){
						ItemStack itemuse = createItem(DeluxePlayerOptions.menu.getString("ItemOn.name"),
								DeluxePlayerOptions.menu.getStringList("ItemOn.lore"),DeluxePlayerOptions.menu.getInt("ItemOn.id"),DeluxePlayerOptions.menu.getInt("ItemOn.data"));
						Menu.setItem(DeluxePlayerOptions.menu.getInt("DoubleJump.itemuse-slot"), itemuse);
							}
				}
			}
			else{
				if(DeluxePlayerOptions.menu.getBoolean("DoubleJump.enable")){
					ItemStack create = CoreNBTAttribute.removeAttributesPotion(createItem(DeluxePlayerOptions.menu.getString("DoubleJump.name").replaceAll("<status>",DeluxePlayerOptions.messages.getString("Disabled")),
						DeluxePlayerOptions.menu.getStringList("DoubleJump.lore"),DeluxePlayerOptions.menu.getInt("DoubleJump.id"),DeluxePlayerOptions.menu.getInt("DoubleJump.data")));
					Menu.setItem(DeluxePlayerOptions.menu.getInt("DoubleJump.slot"), create);
					if(DeluxePlayerOptions.menu.getBoolean("DoubleJump.itemuse-enable")){
						ItemStack itemuse = createItem(DeluxePlayerOptions.menu.getString("ItemOff.name"),
								DeluxePlayerOptions.menu.getStringList("ItemOff.lore"),DeluxePlayerOptions.menu.getInt("ItemOff.id"),DeluxePlayerOptions.menu.getInt("ItemOff.data"));
						Menu.setItem(DeluxePlayerOptions.menu.getInt("DoubleJump.itemuse-slot"), itemuse);
							}
				}
			}	
		}
		/**
		 * Same pattern as setSpeed, driven by the Jump collection and the "Jump." config keys.
		 */
		public static void setJump(){
			
			if(DeluxePlayerOptions.Jump.contains(playerName)){
				if(DeluxePlayerOptions.menu.getBoolean("Jump.enable")){
					ItemStack create = CoreNBTAttribute.addGlow(CoreNBTAttribute.removeAttributesPotion(createItem(DeluxePlayerOptions.menu.getString("Jump.name").replaceAll("<status>",DeluxePlayerOptions.messages.getString("Enabled")),
							DeluxePlayerOptions.menu.getStringList("Jump.lore"),DeluxePlayerOptions.menu.getInt("Jump.id"),DeluxePlayerOptions.menu.getInt("Jump.data"))));
					Menu.setItem(DeluxePlayerOptions.menu.getInt("Jump.slot"), create);
						
					if(DeluxePlayerOptions.menu.getBoolean("Jump.itemuse-enable")){
						ItemStack itemuse = createItem(DeluxePlayerOptions.menu.getString("ItemOn.name"),
								DeluxePlayerOptions.menu.getStringList("ItemOn.lore"),DeluxePlayerOptions.menu.getInt("ItemOn.id"),DeluxePlayerOptions.menu.getInt("ItemOn.data"));
						Menu.setItem(DeluxePlayerOptions.menu.getInt("Jump.itemuse-slot"), itemuse);
							}
				}
			}
			else{
				if(DeluxePlayerOptions.menu.getBoolean("Jump.enable")){
					ItemStack create = CoreNBTAttribute.removeAttributesPotion(createItem(DeluxePlayerOptions.menu.getString("Jump.name").replaceAll("<status>",DeluxePlayerOptions.messages.getString("Disabled")),
							DeluxePlayerOptions.menu.getStringList("Jump.lore"),DeluxePlayerOptions.menu.getInt("Jump.id"),DeluxePlayerOptions.menu.getInt("Jump.data")));
					Menu.setItem(DeluxePlayerOptions.menu.getInt("Jump.slot"), create);
					if(DeluxePlayerOptions.menu.getBoolean("Jump.itemuse-enable")){
						ItemStack itemuse = createItem(DeluxePlayerOptions.menu.getString("ItemOff.name"),
								DeluxePlayerOptions.menu.getStringList("ItemOff.lore"),DeluxePlayerOptions.menu.getInt("ItemOff.id"),DeluxePlayerOptions.menu.getInt("ItemOff.data"));
						Menu.setItem(DeluxePlayerOptions.menu.getInt("Jump.itemuse-slot"), itemuse);
							}
				}
			}	
		}
		/**
		 * Same pattern as setSpeed, driven by the Fly collection and the "Fly." config keys.
		 */
		public static void setFly(){
			if(DeluxePlayerOptions.Fly.contains(playerName)){
				if(DeluxePlayerOptions.menu.getBoolean("Fly.enable")){
					ItemStack create = CoreNBTAttribute.addGlow(CoreNBTAttribute.removeAttributesPotion(createItem(DeluxePlayerOptions.menu.getString("Fly.name").replaceAll("<status>",DeluxePlayerOptions.messages.getString("Enabled")),
								DeluxePlayerOptions.menu.getStringList("Fly.lore"),DeluxePlayerOptions.menu.getInt("Fly.id"),DeluxePlayerOptions.menu.getInt("Fly.data"))));
					Menu.setItem(DeluxePlayerOptions.menu.getInt("Fly.slot"), create);
						
					if(DeluxePlayerOptions.menu.getBoolean("Fly.itemuse-enable")){
						ItemStack itemuse = createItem(DeluxePlayerOptions.menu.getString("ItemOn.name"),
								DeluxePlayerOptions.menu.getStringList("ItemOn.lore"),DeluxePlayerOptions.menu.getInt("ItemOn.id"),DeluxePlayerOptions.menu.getInt("ItemOn.data"));
						Menu.setItem(DeluxePlayerOptions.menu.getInt("Fly.itemuse-slot"), itemuse);
						}
				}
			}
			else{
				if(DeluxePlayerOptions.menu.getBoolean("Fly.enable")){
					ItemStack create = CoreNBTAttribute.removeAttributesPotion(createItem(DeluxePlayerOptions.menu.getString("Fly.name").replaceAll("<status>",DeluxePlayerOptions.messages.getString("Disabled")),
								DeluxePlayerOptions.menu.getStringList("Fly.lore"),DeluxePlayerOptions.menu.getInt("Fly.id"),DeluxePlayerOptions.menu.getInt("Fly.data")));
					Menu.setItem(DeluxePlayerOptions.menu.getInt("Fly.slot"), create);
					if(DeluxePlayerOptions.menu.getBoolean("Fly.itemuse-enable")){
						ItemStack itemuse = createItem(DeluxePlayerOptions.menu.getString("ItemOff.name"),
								DeluxePlayerOptions.menu.getStringList("ItemOff.lore"),DeluxePlayerOptions.menu.getInt("ItemOff.id"),DeluxePlayerOptions.menu.getInt("ItemOff.data"));
						Menu.setItem(DeluxePlayerOptions.menu.getInt("Fly.itemuse-slot"), itemuse);
						}
				}
			}
			
		}
		
		/**
		 * Places the close button, which has no status placeholder, glow or indicator. When
		 * Close.enable exists it decides alone; when it is absent, the button is placed whenever
		 * Close.name is set. For example, a config with only Close.name, id, data and slot still
		 * shows the button.
		 */
		public static void setClose(){
			if(DeluxePlayerOptions.menu.isSet("Close.enable")){
				
				if(DeluxePlayerOptions.menu.getBoolean("Close.enable")){
					ItemStack itemuse = CoreNBTAttribute.removeAttributesPotion(createItem(DeluxePlayerOptions.menu.getString("Close.name"),
							DeluxePlayerOptions.menu.getStringList("Close.lore"),DeluxePlayerOptions.menu.getInt("Close.id"),DeluxePlayerOptions.menu.getInt("Close.data")));
					Menu.setItem(DeluxePlayerOptions.menu.getInt("Close.slot"), itemuse);
				}
				
			}
			else {
				if(DeluxePlayerOptions.menu.isSet("Close.name")){
					ItemStack itemuse = CoreNBTAttribute.removeAttributesPotion(createItem(DeluxePlayerOptions.menu.getString("Close.name"),
						DeluxePlayerOptions.menu.getStringList("Close.lore"),DeluxePlayerOptions.menu.getInt("Close.id"),DeluxePlayerOptions.menu.getInt("Close.data")));
					Menu.setItem(DeluxePlayerOptions.menu.getInt("Close.slot"), itemuse);
				}
			}
			
		}
		
		/**
		 * Same pattern as setSpeed, driven by the Stacker collection and the "Stacker." config
		 * keys.
		 */
		public static void setStacker(){
			
			if(DeluxePlayerOptions.Stacker.contains(playerName)){
				if(DeluxePlayerOptions.menu.getBoolean("Stacker.enable")){
					ItemStack create = CoreNBTAttribute.addGlow(CoreNBTAttribute.removeAttributesPotion(createItem(DeluxePlayerOptions.menu.getString("Stacker.name").replaceAll("<status>",DeluxePlayerOptions.messages.getString("Enabled")),
							DeluxePlayerOptions.menu.getStringList("Stacker.lore"),DeluxePlayerOptions.menu.getInt("Stacker.id"),DeluxePlayerOptions.menu.getInt("Stacker.data"))));
					Menu.setItem(DeluxePlayerOptions.menu.getInt("Stacker.slot"), create);
					
					if(DeluxePlayerOptions.menu.getBoolean("Stacker.itemuse-enable")){
						ItemStack itemuse = createItem(DeluxePlayerOptions.menu.getString("ItemOn.name"),
								DeluxePlayerOptions.menu.getStringList("ItemOn.lore"),DeluxePlayerOptions.menu.getInt("ItemOn.id"),DeluxePlayerOptions.menu.getInt("ItemOn.data"));
						Menu.setItem(DeluxePlayerOptions.menu.getInt("Stacker.itemuse-slot"), itemuse);
							}
						
				}
			}
			else{
				if(DeluxePlayerOptions.menu.getBoolean("Stacker.enable")){
					ItemStack create = CoreNBTAttribute.removeAttributesPotion(createItem(DeluxePlayerOptions.menu.getString("Stacker.name").replaceAll("<status>",DeluxePlayerOptions.messages.getString("Disabled")),
							DeluxePlayerOptions.menu.getStringList("Stacker.lore"),DeluxePlayerOptions.menu.getInt("Stacker.id"),DeluxePlayerOptions.menu.getInt("Stacker.data")));
					Menu.setItem(DeluxePlayerOptions.menu.getInt("Stacker.slot"), create);
					if(DeluxePlayerOptions.menu.getBoolean("Stacker.itemuse-enable")){
						ItemStack itemuse = createItem(DeluxePlayerOptions.menu.getString("ItemOff.name"),
								DeluxePlayerOptions.menu.getStringList("ItemOff.lore"),DeluxePlayerOptions.menu.getInt("ItemOff.id"),DeluxePlayerOptions.menu.getInt("ItemOff.data"));
						Menu.setItem(DeluxePlayerOptions.menu.getInt("Stacker.itemuse-slot"), itemuse);
							}
						
				}
			}	
		}
		
		/**
		 * The test is inverted: a name absent from HidePlayer shows "Enabled", a glow and ItemOn,
		 * and a name present shows "Disabled" and ItemOff.
		 */
		public static void setHidePlayer(){
			if (!DeluxePlayerOptions.HidePlayer.contains(playerName)){
				if(DeluxePlayerOptions.menu.getBoolean("Visibility.enable")){
					ItemStack create = CoreNBTAttribute.addGlow(CoreNBTAttribute.removeAttributesPotion(createItem(DeluxePlayerOptions.menu.getString("Visibility.name").replaceAll("<status>",DeluxePlayerOptions.messages.getString("Enabled")),
								DeluxePlayerOptions.menu.getStringList("Visibility.lore"),DeluxePlayerOptions.menu.getInt("Visibility.id"),DeluxePlayerOptions.menu.getInt("Visibility.data"))));
					Menu.setItem(DeluxePlayerOptions.menu.getInt("Visibility.slot"), create);	
					
					if(DeluxePlayerOptions.menu.getBoolean("Visibility.itemuse-enable")){
						ItemStack itemuse = createItem(DeluxePlayerOptions.menu.getString("ItemOn.name"),
								DeluxePlayerOptions.menu.getStringList("ItemOn.lore"),DeluxePlayerOptions.menu.getInt("ItemOn.id"),DeluxePlayerOptions.menu.getInt("ItemOn.data"));
						Menu.setItem(DeluxePlayerOptions.menu.getInt("Visibility.itemuse-slot"), itemuse);
							
							
					} 
				}
			}
			else{
				if(DeluxePlayerOptions.menu.getBoolean("Visibility.enable")){
					ItemStack create = CoreNBTAttribute.removeAttributesPotion(createItem(DeluxePlayerOptions.menu.getString("Visibility.name").replaceAll("<status>",DeluxePlayerOptions.messages.getString("Disabled")),
							DeluxePlayerOptions.menu.getStringList("Visibility.lore"),DeluxePlayerOptions.menu.getInt("Visibility.id"),DeluxePlayerOptions.menu.getInt("Visibility.data")));
					Menu.setItem(DeluxePlayerOptions.menu.getInt("Visibility.slot"), create);	
					if(DeluxePlayerOptions.menu.getBoolean("Visibility.itemuse-enable")){
						ItemStack itemuse = createItem(DeluxePlayerOptions.menu.getString("ItemOff.name"),
								DeluxePlayerOptions.menu.getStringList("ItemOff.lore"),DeluxePlayerOptions.menu.getInt("ItemOff.id"),DeluxePlayerOptions.menu.getInt("ItemOff.data"));
						Menu.setItem(DeluxePlayerOptions.menu.getInt("Visibility.itemuse-slot"), itemuse);	
					}
				}
			}
		}
		
		/**
		 * Inverted like setHidePlayer: absence from HideChat means the chat button shows "Enabled"
		 * with a glow and ItemOn.
		 */
		public static void setChat(){
			if (!DeluxePlayerOptions.HideChat.contains(playerName)){
				if(DeluxePlayerOptions.menu.getBoolean("Chat.enable")){
					ItemStack create = CoreNBTAttribute.addGlow(CoreNBTAttribute.removeAttributesPotion(createItem(DeluxePlayerOptions.menu.getString("Chat.name").replaceAll("<status>",DeluxePlayerOptions.messages.getString("Enabled")),
								DeluxePlayerOptions.menu.getStringList("Chat.lore"),DeluxePlayerOptions.menu.getInt("Chat.id"),DeluxePlayerOptions.menu.getInt("Chat.data"))));
					Menu.setItem(DeluxePlayerOptions.menu.getInt("Chat.slot"), create);	
					
					if(DeluxePlayerOptions.menu.getBoolean("Chat.itemuse-enable")){
						ItemStack itemuse = createItem(DeluxePlayerOptions.menu.getString("ItemOn.name"),
								DeluxePlayerOptions.menu.getStringList("ItemOn.lore"),DeluxePlayerOptions.menu.getInt("ItemOn.id"),DeluxePlayerOptions.menu.getInt("ItemOn.data"));
						Menu.setItem(DeluxePlayerOptions.menu.getInt("Chat.itemuse-slot"), itemuse);
							
							
					} 
				}
			}
			else{
				if(DeluxePlayerOptions.menu.getBoolean("Chat.enable")){
					ItemStack create = CoreNBTAttribute.removeAttributesPotion(createItem(DeluxePlayerOptions.menu.getString("Chat.name").replaceAll("<status>",DeluxePlayerOptions.messages.getString("Disabled")),
							DeluxePlayerOptions.menu.getStringList("Chat.lore"),DeluxePlayerOptions.menu.getInt("Chat.id"),DeluxePlayerOptions.menu.getInt("Chat.data")));
					Menu.setItem(DeluxePlayerOptions.menu.getInt("Chat.slot"), create);	
					if(DeluxePlayerOptions.menu.getBoolean("Chat.itemuse-enable")){
						ItemStack itemuse = createItem(DeluxePlayerOptions.menu.getString("ItemOff.name"),
								DeluxePlayerOptions.menu.getStringList("ItemOff.lore"),DeluxePlayerOptions.menu.getInt("ItemOff.id"),DeluxePlayerOptions.menu.getInt("ItemOff.data"));
						Menu.setItem(DeluxePlayerOptions.menu.getInt("Chat.itemuse-slot"), itemuse);	
					}
				}
			}
		}
		
		public static void setRadio(){
			// The JukeBox flag gates the whole radio button, so when it is false no radio item or
			// indicator is placed, whatever Radio.enable says.
			if(DeluxePlayerOptions.JukeBox){
				// Inside that gate, same pattern as setSpeed with the Radio collection and
				// "Radio." keys.
				if(DeluxePlayerOptions.Radio.contains(playerName)){
					if(DeluxePlayerOptions.menu.getBoolean("Radio.enable")){
						ItemStack create = CoreNBTAttribute.addGlow(CoreNBTAttribute.removeAttributesPotion(createItem(DeluxePlayerOptions.menu.getString("Radio.name").replaceAll("<status>",DeluxePlayerOptions.messages.getString("Enabled")),
								DeluxePlayerOptions.menu.getStringList("Radio.lore"),DeluxePlayerOptions.menu.getInt("Radio.id"),DeluxePlayerOptions.menu.getInt("Radio.data"))));
						Menu.setItem(DeluxePlayerOptions.menu.getInt("Radio.slot"), create);	
						if(DeluxePlayerOptions.menu.getBoolean("Radio.itemuse-enable")){
							ItemStack itemuse = createItem(DeluxePlayerOptions.menu.getString("ItemOn.name"),
									DeluxePlayerOptions.menu.getStringList("ItemOn.lore"),DeluxePlayerOptions.menu.getInt("ItemOn.id"),DeluxePlayerOptions.menu.getInt("ItemOn.data"));
							Menu.setItem(DeluxePlayerOptions.menu.getInt("Radio.itemuse-slot"), itemuse);	
								}
							
					}
				}
				else{
					if(DeluxePlayerOptions.menu.getBoolean("Radio.enable")){
						ItemStack create = CoreNBTAttribute.removeAttributesPotion(createItem(DeluxePlayerOptions.menu.getString("Radio.name").replaceAll("<status>",DeluxePlayerOptions.messages.getString("Disabled")),
								DeluxePlayerOptions.menu.getStringList("Radio.lore"),DeluxePlayerOptions.menu.getInt("Radio.id"),DeluxePlayerOptions.menu.getInt("Radio.data")));
						Menu.setItem(DeluxePlayerOptions.menu.getInt("Radio.slot"), create);	
						if(DeluxePlayerOptions.menu.getBoolean("Radio.itemuse-enable")){
							ItemStack itemuse = createItem(DeluxePlayerOptions.menu.getString("ItemOff.name"),
									DeluxePlayerOptions.menu.getStringList("ItemOff.lore"),DeluxePlayerOptions.menu.getInt("ItemOff.id"),DeluxePlayerOptions.menu.getInt("ItemOff.data"));
							Menu.setItem(DeluxePlayerOptions.menu.getInt("Radio.itemuse-slot"), itemuse);	
								}
					}
				}
			}
		}
		
		/**
		 * Runs the full build for one player and shows it. Because setItem replaces what is in a
		 * slot, order matters: glass is laid down first and every button overwrites it, and if two
		 * configured slots coincide, the setter called later wins. For example, a Close.slot equal
		 * to Speed.slot leaves the close button there.
		 */
		public static void open(Player p) {
			//MenuCreate
			playerName = p.getName();
			// The "Row" config value goes through getSlot, so out-of-range row counts are clamped
			// rather than rejected.
			MenuCrete(DeluxePlayerOptions.menu.getInt("Row"));
			
			//Options
			  setSpeed();
			  setJump();
			  setFly();
			  setClose();
			  setStacker();
			  setHidePlayer();
			  setChat();
			  setDoubleJump();
			  setRadio();
			  
			  // The player receives the current Inventory object, so a later open call that
			  // replaces Menu does not change a view that is already open.
			  p.openInventory(Menu);
			  
		}
	
		/**
		 * Clamps a row count to 1 to 6 rows and converts it to slots: 0 or a negative number gives
		 * 9, 7 or more gives 54, and 4 gives 36.
		 */
		public static int getSlot(int row){
			if(row <= 0){
				return 9;
			}
			else if(row > 6){
				return 54;
			}
			else return row*9;
				
		}
		
		/**
		 * Builds a single item from a numeric id and data value, resolving the id through
		 * CoreMaterial.getMaterial. The data is cast to short, so values outside the short range
		 * wrap; for example, 65537 becomes 1. A null name leaves the default display name, while
		 * the lore is always passed through Util.rColorList. If the item has no meta, the bare
		 * item is returned without name or lore.
		 */
		public static ItemStack createItem(String name,List<String> lore,int id,int data){
			ItemStack item;
			item = new ItemStack(CoreMaterial.getMaterial(id), 1, (short) data);
			ItemMeta meta = item.getItemMeta();
			if(meta != null){
				if(name != null){
					meta.setDisplayName(Util.rColor(name));
				}
				// Runs even when name is null, so a button can have lore without a custom name.
				meta.setLore(Util.rColorList(lore));
				// The edited meta has to be written back with setItemMeta, or the name and lore
				// would not appear on the item.
				item.setItemMeta(meta);
			}
			return item;
		}
		
		/**
		 * Lore-free overload used for the glass filler. Unlike the other overload, it calls
		 * setDisplayName without first checking meta or name for null.
		 */
		public static ItemStack createItem(String name,int id,int data){
			ItemStack item;
			item = new ItemStack(CoreMaterial.getMaterial(id), 1, (short) data);
			ItemMeta meta = item.getItemMeta();
			// The name's colour codes are translated here, so the filler's single space passes
			// through unchanged.
			meta.setDisplayName(Util.rColor(name));
			item.setItemMeta(meta);
			return item;
		}
}
