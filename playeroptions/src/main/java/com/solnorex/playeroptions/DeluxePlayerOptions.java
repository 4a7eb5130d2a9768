/*
 * Plugin main class. On enable it runs a remote check, sets up logging, loads or creates four
 * CoreConfig files (config, menu, toggleitems and one messages file chosen by language), registers
 * the command executors and the event listener, and hooks optional plugins. The config objects,
 * the name lists and the JukeBox flag are public statics, so other classes reach them through the
 * class rather than an instance. Each ini method works the same way: if the file exists it is
 * loaded, its config method applies the default entries and it is saved silently; otherwise the
 * defaults are applied and the file is created. onEnable depends on its order: log before any
 * CoreConfig, config before the messages language is chosen, and config plus instance before the
 * update check.
 */
package com.solnorex.playeroptions;

import com.solnorex.core.CoreConfig;
import com.solnorex.core.CoreLog;
import com.solnorex.core.CoreSpigotUpdater;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class DeluxePlayerOptions extends JavaPlugin {

	/**
	 * Set in onEnable and returned by getInstance. It stays null until onEnable reaches the
	 * assignment, so static callers that run earlier get null.
	 */
	public static DeluxePlayerOptions instance;
	/**
	 * Points at whichever language file loadMessages picked. Calling loadMessages again replaces
	 * it with a new CoreConfig.
	 */
	public static CoreConfig messages;
	public static CoreConfig config;
	public static CoreConfig menu;
	public static CoreConfig toggleItems;
	/**
	 * Built in onEnable only after every command executor is registered, so it is null while those
	 * executors are being constructed.
	 */
	public static Data data;
	
	
	
	/**
	 * Starts empty and is replaced in onEnable by the list read from the config key worlds, after
	 * iniConfig has added the default entry.
	 */
	public static List<String> worlds = new ArrayList<String>();
	/**
	 * Shared name lists that start empty. Nothing in this class adds to them, so their contents
	 * come from other classes that reach them through these static fields.
	 */
	public static List<String> staff = new ArrayList<String>();
	
	public static List<String> HidePlayer = new ArrayList<String>();
	public static List<String> Speed = new ArrayList<String>();
	public static List<String> Jump = new ArrayList<String>();
	public static List<String> DoubleJump = new ArrayList<String>();
	
	
	public static List<String> Fly = new ArrayList<String>();
	public static List<String> HideChat = new ArrayList<String>();
	public static List<String> Stacker = new ArrayList<String>();
	
	public static List<String> Radio = new ArrayList<String>();

	public static CoreLog log;
	
	/**
	 * Written only by setupJukeBox, which sets it on every call. onEnable reads it straight after
	 * to decide whether the Radio command gets an executor.
	 */
	public static boolean JukeBox = false;
	
	@Override
	public void onEnable() {
		
		// Runs before instance and log are set, which is why loadConfig0 is static and logs
		// nothing. A RuntimeException from it ends onEnable before any listener or command is
		// registered.
		loadConfig0();
		
		// Set before the listener and executors are created, so code they run later can use
		// instance and getInstance.
		instance = this;
		
		getServer().getPluginManager().registerEvents(new OptionsEvent(), this);
		
		// Has to exist before iniConfig and the other ini methods run, because each CoreConfig is
		// given log when it is built.
		log=new CoreLog(this,CoreLog.Color.DARK_PURPLE);
		
		log.line();
		log.println(" __                 ___  __   __   __  ___    __        __  ");
		log.println("|__) |     /\\  \\ / |__  |__) /  \\ |__)  |  | /  \\ |\\ | /__` ");
		log.println("|    |___ /~~\\  |  |___ |  \\ \\__/ |     |  | \\__/ | \\| .__/ ");
		log.println("                                                           ");
		log.info("Deluxe Version: "+getDescription().getVersion());
		log.info("Plugin Create by PluginDev.");
		log.info("Loading configuration...");
		
		// iniConfig must come before loadMessages, which reads the messages key from config. The
		// menu and toggle-item files do not depend on each other.
		this.iniConfig();
		this.iniMenu();
		this.initoggleItems();
		this.loadMessages();
		// Read after iniConfig so the list is the one from the file, or the default three world
		// names when the key was just created.
		worlds = config.getStringList("worlds");
		
		getCommand("Options").setExecutor(new CommandOptions());
		getCommand("Poreload").setExecutor(new CommandReload());
		getCommand("Speed").setExecutor(new CommandSpeed());
		getCommand("Jump").setExecutor(new CommandJump());
		getCommand("DoubleJump").setExecutor(new CommandDoubleJump());
		getCommand("Fly").setExecutor(new CommandFly());
		getCommand("Stacker").setExecutor(new CommandStacker());
		getCommand("Visibility").setExecutor(new CommandVisibility());
		getCommand("Chat").setExecutor(new CommandChat());
		
		data = new Data();
		// Depends on config (for update-check) and on instance (as the owner of the async task),
		// so it has to follow iniConfig and the assignment of instance.
		this.checkForUpdates();
		new Metrics(this);
		
		// The Radio command gets an executor only when the flag comes back true. Without the
		// hooked plugin, Radio is left with no executor from this class.
		setupJukeBox();
		if(JukeBox) {
			getCommand("Radio").setExecutor(new CommandRadio());
			log.alert("Hooked icJukeBox");
		}
		
		
		// The plugin is looked up by name, so the expansion is registered only when a plugin
		// called PlaceholderAPI is already enabled at this point.
		if (Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI")) {
            new PlaceholderApiExpansion(this).register();
            log.alert("Hooked PlaceholderAPI");
        }
		log.line();
	}

	
	/**
	 * Sets the flag in both branches rather than only setting it to true, so a later call also
	 * clears it once the named plugin is no longer enabled.
	 */
	public void setupJukeBox() {
        if (Bukkit.getPluginManager().isPluginEnabled("icJukeBox")) {
        	JukeBox=true;
        } else {
        	JukeBox=false;
        }
      
    }
	

	/**
	 * Each language has its own file name, so switching languages leaves the other language's file
	 * untouched. An existing file is loaded before configMessagesEN adds its entries, and is then
	 * saved silently.
	 */
	public void iniMessagesEN() {
		
		messages = new CoreConfig(this,"messages_EN",log);
		
		if(messages.exists()) {
			messages.load();
			configMessagesEN();
			messages.silenSave();		
		}else {
			configMessagesEN();
			messages.create();
		}
	}
	
	public void iniMessagesES() {
		
		
		// The Spanish file, built the same way as in iniMessagesEN: load if present, apply
		// configMessagesES, then either save silently or create the file.
		messages = new CoreConfig(this,"messages_ES",log);
		
		if(messages.exists()) {
			messages.load();
			configMessagesES();
			messages.silenSave();		
		}else {
			configMessagesES();
			messages.create();
		}
	}
	
	/**
	 * Needs log to be set already, since it is passed into the CoreConfig. Both branches call
	 * configdata, so a new file and an existing file each get the full set of default entries.
	 */
	public void iniConfig() {		
		config = new CoreConfig(this,"config",log);

		if(config.exists()) {
			config.load();
			configdata();
			config.silenSave();		
		}else {
			configdata();
			config.create();
		}		
	}
	
	/**
	 * Same load-or-create pattern as iniConfig, with configtoggleItems supplying the entries for
	 * the toggleitems file.
	 */
	public void initoggleItems() {
		
		toggleItems = new CoreConfig(this,"toggleitems",log);		
		if(toggleItems.exists()) {
			toggleItems.load();
			configtoggleItems();
			toggleItems.silenSave();		
		}else {
			configtoggleItems();
			toggleItems.create();
		}
	}
	
	/**
	 * Same load-or-create pattern, with configMenu supplying the entries for the menu file.
	 */
	public void iniMenu() {		
	
		menu = new CoreConfig(this,"menu",log);
		if(menu.exists()) {
			menu.load();
			configMenu();
			menu.silenSave();		
		}else {
			configMenu();
			menu.create();
		}
	}
	
	public void loadMessages() {
		
		// toUpperCase makes the setting case-insensitive, so "es" and "Es" both select Spanish.
		// Any value other than EN or ES falls through to the default branch and loads the English
		// file.
		switch (config.getString("messages").toUpperCase()) {
		case "EN":
			this.iniMessagesEN();
	
			break;
		case "ES":
			this.iniMessagesES();
			break;
			
		default:
			this.iniMessagesEN();
			break;
		}
		
	}

	/**
	 * Calls Util.udateinv for each player online at the moment of the call and does nothing when
	 * nobody is online. onEnable does not call it.
	 */
	public void loadTogleItem() {
		for (Player p : Bukkit.getOnlinePlayers()) {
			Util.udateinv(p);
		}

	}
	
	/**
	 * Does nothing when update-check is false. runTaskAsynchronously runs the check off the main
	 * thread, so a slow update host does not hold up the server, after onEnable has returned.
	 */
	public void checkForUpdates() {
		
		// Any exception thrown by the check, including a network failure, is caught inside the
		// task and logged as one error line without its stack trace. Nothing reaches the
		// scheduler.
		if(config.getBoolean("update-check")) {
			new BukkitRunnable() {
				
				@Override
				public void run() {
					CoreSpigotUpdater updater= new CoreSpigotUpdater(instance,33033);
					try {
						if(updater.checkForUpdates()) {
							log.alert("An update was found! for "+updater.getPlugin().getName()+". Please update to recieve latest version. download: "+updater.getResourceURL());
						}
					} catch (Exception e) {
						log.error("Failed to check for a update on spigot.");
						
					}
				}
			}.runTaskAsynchronously(instance);	
		}
	}
	
	public void configdata() {

		// Text written at the top of config: a banner and a pointer to documentation for the
		// settings below it.
		config.header("###################################################################################################\r\n" + 
				" +----------------------------------------------------------------------------------------------+ #\r\n" + 
				" |              _____  _                        ____        _   _                               | #\r\n" + 
				" |             |  __ \\| |                      / __ \\      | | (_)                              | #\r\n" + 
				" |             | |__) | | __ _ _   _  ___ _ __| |  | |_ __ | |_ _  ___  _ __  ___               | #\r\n" + 
				" |             |  ___/| |/ _` | | | |/ _ \\ '__| |  | | '_ \\| __| |/ _ \\| '_ \\/ __|              | #\r\n" + 
				" |             | |    | | (_| | |_| |  __/ |  | |__| | |_) | |_| | (_) | | | \\__ \\              | #\r\n" + 
				" |             |_|    |_|\\__,_|\\__, |\\___|_|   \\____/| .__/ \\__|_|\\___/|_| |_|___/              | #\r\n" + 
				" |                              __/ |                | |                                        | #\r\n" + 
				" |                             |___/                 |_|                                        | #\r\n" + 
				" |                                                                                              | #\r\n" + 
				" |                                                                                              | #\r\n" + 
				" |                                                                                              | #\r\n" + 
				" |                                                                                              | #\r\n" + 
				" |  WIKI:        http://en.wiki.maker.example/wiki/DeluxePlayerOptions                          | #\r\n" + 
				" |  BUG REPORTS: https://www.spigotmc.org/resources/deluxeplayeroptions.20400/                  | #\r\n" + 
				" |  AUTHOR: PluginDev (maker.example)                                                           | #\r\n" + 
				" |  OFFICIAL SERVER: pronto...                                                                  | #\r\n" + 
				" |                                                                                              | #\r\n" + 
				" +----------------------------------------------------------------------------------------------+ #\r\n" + 
				"###################################################################################################\r\n" + 
				"\r\n" + 
				" +----------------------------------------------------------------------------------------------+ #\r\n" + 
				" | For a detailed explanation of the configuration see this page.                               | #\r\n" + 
				" | http://en.wiki.maker.example/wiki/DeluxePlayerOptions:config.yml                             | #\r\n" + 
				" +----------------------------------------------------------------------------------------------+ #");
		
		// Defaults for update-check (read by checkForUpdates), messages (read by loadMessages) and
		// worlds (read in onEnable).
		config.add("update-check",true);
		config.add("messages", "EN");	
		config.add("worlds",Arrays.asList("world", "lobby" , "hub"));
		config.add("prefix","&8&lPlayerOptions &f>> &7");
		config.add("doublejump-particles.enable",true);
		config.add("doublejump-particles.effect", "MOBSPAWNER_FLAMES");
		config.add("doublejump-sound.enable",true);
		
		
		// Takes the part of the Bukkit version before the first dash and adds a dot. For example,
		// "1.8.8-R0.1-SNAPSHOT" gives "1.8.8.", which starts with "1.8.", and "1.21.8" does not.
		boolean mc1_8 = (Bukkit.getBukkitVersion().split("-")[0] + ".").startsWith("1.8.");
		// The same test for 1.7. For example, "1.7.10-R0.1-SNAPSHOT" gives "1.7.10.", which
		// matches. The added dot also lets a bare "1.7" match while "1.70" would not.
		boolean mc1_7 = (Bukkit.getBukkitVersion().split("-")[0] + ".").startsWith("1.7.");
		
        // Older servers name the explosion sound EXPLODE in the Bukkit Sound enum, and newer ones
        // name it ENTITY_GENERIC_EXPLODE. The default is chosen to suit the running server.
        if (mc1_8 || mc1_7) {
    		config.add("doublejump-sound.sound", "EXPLODE");
        } else {
        	config.add("doublejump-sound.sound", "ENTITY_GENERIC_EXPLODE");
        }
		
		
		
		// Defaults for data storage. Because they are added on every start, the storage keys
		// appear in a config file even if they were never written there before.
		config.add("dataStorage.type", "SQLite");
		config.add("dataStorage.host", "localhost");
		config.add("dataStorage.port", 3306);
		config.add("dataStorage.database", "minecraft");
		config.add("dataStorage.username", "root");
		config.add("dataStorage.password", "1234");

	}
	
	public void configtoggleItems() {

		// Text written at the top of toggleitems: a banner and a short key to the item nodes.
		toggleItems.header("###################################################################################################\r\n" + 
				" +----------------------------------------------------------------------------------------------+ #\r\n" + 
				" |              _____  _                        ____        _   _                               | #\r\n" + 
				" |             |  __ \\| |                      / __ \\      | | (_)                              | #\r\n" + 
				" |             | |__) | | __ _ _   _  ___ _ __| |  | |_ __ | |_ _  ___  _ __  ___               | #\r\n" + 
				" |             |  ___/| |/ _` | | | |/ _ \\ '__| |  | | '_ \\| __| |/ _ \\| '_ \\/ __|              | #\r\n" + 
				" |             | |    | | (_| | |_| |  __/ |  | |__| | |_) | |_| | (_) | | | \\__ \\              | #\r\n" + 
				" |             |_|    |_|\\__,_|\\__, |\\___|_|   \\____/| .__/ \\__|_|\\___/|_| |_|___/              | #\r\n" + 
				" |                              __/ |                | |                                        | #\r\n" + 
				" |                             |___/                 |_|                                        | #\r\n" + 
				" |                                                                                              | #\r\n" + 
				" |                                                                                              | #\r\n" + 
				" |                                                                                              | #\r\n" + 
				" |                                                                                              | #\r\n" + 
				" |  WIKI:        http://en.wiki.maker.example/wiki/DeluxePlayerOptions                          | #\r\n" + 
				" |  BUG REPORTS: https://www.spigotmc.org/resources/deluxeplayeroptions.20400/                  | #\r\n" + 
				" |  AUTHOR: PluginDev (maker.example)                                                           | #\r\n" + 
				" |  OFFICIAL SERVER: pronto...                                                                  | #\r\n" + 
				" |                                                                                              | #\r\n" + 
				" +----------------------------------------------------------------------------------------------+ #\r\n" + 
				"###################################################################################################\r\n" + 
				"\r\n" + 
				" +----------------------------------------------------------------------------------------------+ #\r\n" + 
				" | Configuration of the items in the bottom bar of the inventory, are given when the player     | #\r\n" + 
				" | enters the server.                                                                           | #\r\n" + 
				" +----------------------------------------------------------------------------------------------+ #\r\n" + 
				"\r\n" + 
				" +----------------------------------------------------------------------------------------------+ #\r\n" + 
				" |                                          Items Nodes                                         | #\r\n" + 
				" +----------------------------------------------------------------------------------------------+ #\r\n" + 
				" |                                                                                              | #\r\n" + 
				" |  enable: To show the item in the inventory to enter the server.                              | #\r\n" + 
				" |  name: The name of the item.                                                                 | #\r\n" + 
				" |  lore: The description of the item.                                                          | #\r\n" + 
				" |  id: The id of the item material (https://www.minecraftinfo.com/idlist.htm).                 | #\r\n" + 
				" |  data: Value of the material type of the item.                                               | #\r\n" + 
				" |  slot: Location in the inventory of the item.                                                | #\r\n" + 
				" |                                                                                              | #\r\n" + 
				" +----------------------------------------------------------------------------------------------+ #\r\n" + 
				"\r\n" + 
				" +----------------------------------------------------------------------------------------------+ #\r\n" + 
				" | For a detailed explanation of the configuration see this page.                               | #\r\n" + 
				" | http://en.wiki.maker.example/wiki/DeluxePlayerOptions:toggleitems.yml                        | #\r\n" + 
				" +----------------------------------------------------------------------------------------------+ #");
		
		// The two texts kept under Action. Each item name below carries an <action> token.
		toggleItems.add("Action.enable", "&7(Right click to enable)");
		toggleItems.add("Action.disable", "&7(Right click to disable)");
		
		
		// Each toggle item gets enable, name, id, data, slot and lore. Only Visibility is enabled
		// by default. Slots run from 1 to 8 across the hotbar, and slot 0 is left unused.
		toggleItems.add("Speed.enable", false);
		toggleItems.add("Speed.name", "&3&lSpeed <action>");
		toggleItems.add("Speed.id", 353);
		toggleItems.add("Speed.data", 0);
		toggleItems.add("Speed.slot", 1);
		toggleItems.add("Speed.lore", Arrays.asList("&7Change the player's ", "&7movement speed"));
		
		toggleItems.add("Jump.enable", false);
		toggleItems.add("Jump.name", "&3&lJump <action>");
		toggleItems.add("Jump.id", 313);
		toggleItems.add("Jump.data", 0);
		toggleItems.add("Jump.slot", 2);
		toggleItems.add("Jump.lore", Arrays.asList("&7Change the player's ", "&7jumping height"));
		
		toggleItems.add("DoubleJump.enable", false);
		toggleItems.add("DoubleJump.name", "&3&lDoubleJump <action>");
		toggleItems.add("DoubleJump.id", 305);
		toggleItems.add("DoubleJump.data", 0);
		toggleItems.add("DoubleJump.slot", 3);
		toggleItems.add("DoubleJump.lore", Arrays.asList("&7Change the player's ", "&7ability to DoubleJump"));
		
		toggleItems.add("Fly.enable", false);
		toggleItems.add("Fly.name", "&3&lFly <action>");
		toggleItems.add("Fly.id", 288);
		toggleItems.add("Fly.data", 0);
		toggleItems.add("Fly.slot", 4);
		toggleItems.add("Fly.lore", Arrays.asList("&7Change the player's ", "&7ability to fly"));
		
		toggleItems.add("Stacker.enable", false);
		toggleItems.add("Stacker.name", "&3&lStacker <action>");
		toggleItems.add("Stacker.id", 378);
		toggleItems.add("Stacker.data", 0);
		toggleItems.add("Stacker.slot", 5);
		toggleItems.add("Stacker.lore", Arrays.asList("&7Allows to mount  ", "&7on the head of a player"));
		
		toggleItems.add("Visibility.enable", true);
		toggleItems.add("Visibility.name", "&3&lVisibility <action>");
		toggleItems.add("Visibility.id", 381);
		toggleItems.add("Visibility.data", 0);
		toggleItems.add("Visibility.slot", 6);
		toggleItems.add("Visibility.lore", Arrays.asList("&7Changes the visibility ", "&7to see players"));
		
		toggleItems.add("Chat.enable", false);
		toggleItems.add("Chat.name", "&3&lChat <action>");
		toggleItems.add("Chat.id", 339);
		toggleItems.add("Chat.data", 0);
		toggleItems.add("Chat.slot", 7);
		toggleItems.add("Chat.lore", Arrays.asList("&7Change the ability ", "&7to see and use chat"));
		
		toggleItems.add("Radio.enable", false);
		toggleItems.add("Radio.name", "&3&lRadio <action>");
		toggleItems.add("Radio.id", 84);
		toggleItems.add("Radio.data", 0);
		toggleItems.add("Radio.slot", 8);
		toggleItems.add("Radio.lore", Arrays.asList("&7Enables or disables ", "&7the radio player"));
		
		
		
	}

	public void configMenu() {

		// Text written at the top of menu: a banner and a key to the item nodes, including
		// itemuse-enable and itemuse-slot.
		menu.header("###################################################################################################\r\n" + 
				" +----------------------------------------------------------------------------------------------+ #\r\n" + 
				" |              _____  _                        ____        _   _                               | #\r\n" + 
				" |             |  __ \\| |                      / __ \\      | | (_)                              | #\r\n" + 
				" |             | |__) | | __ _ _   _  ___ _ __| |  | |_ __ | |_ _  ___  _ __  ___               | #\r\n" + 
				" |             |  ___/| |/ _` | | | |/ _ \\ '__| |  | | '_ \\| __| |/ _ \\| '_ \\/ __|              | #\r\n" + 
				" |             | |    | | (_| | |_| |  __/ |  | |__| | |_) | |_| | (_) | | | \\__ \\              | #\r\n" + 
				" |             |_|    |_|\\__,_|\\__, |\\___|_|   \\____/| .__/ \\__|_|\\___/|_| |_|___/              | #\r\n" + 
				" |                              __/ |                | |                                        | #\r\n" + 
				" |                             |___/                 |_|                                        | #\r\n" + 
				" |                                                                                              | #\r\n" + 
				" |                                                                                              | #\r\n" + 
				" |                                                                                              | #\r\n" + 
				" |                                                                                              | #\r\n" + 
				" |  WIKI:        http://en.wiki.maker.example/wiki/DeluxePlayerOptions                          | #\r\n" + 
				" |  BUG REPORTS: https://www.spigotmc.org/resources/deluxeplayeroptions.20400/                  | #\r\n" + 
				" |  AUTHOR: PluginDev (maker.example)                                                           | #\r\n" + 
				" |  OFFICIAL SERVER: pronto...                                                                  | #\r\n" + 
				" |                                                                                              | #\r\n" + 
				" +----------------------------------------------------------------------------------------------+ #\r\n" + 
				"###################################################################################################\r\n" + 
				"\r\n" + 
				" +----------------------------------------------------------------------------------------------+ #\r\n" + 
				" |                                          Items Nodes                                         | #\r\n" + 
				" +----------------------------------------------------------------------------------------------+ #\r\n" + 
				" |                                                                                              | #\r\n" + 
				" |  enable: To show it in the menu.                                                             | #\r\n" + 
				" |  name: The name of the item.                                                                 | #\r\n" + 
				" |  lore: The description of the item.                                                          | #\r\n" + 
				" |  id: The id of the item material (https://www.minecraftinfo.com/idlist.htm).                 | #\r\n" + 
				" |  data: Value of the material type of the item.                                               | #\r\n" + 
				" |  slot: Location in the inventory of the item.                                                | #\r\n" + 
				" |  itemuse-enable: To show the secondary item that shows the status of the characteristic.     | #\r\n" + 
				" |  itemuse-slot: Position in the inventory of the secondary item that shows the state.         | #\r\n" + 
				" |                 of the characteristics.                                                      | #\r\n" + 
				" |                                                                                              | #\r\n" + 
				" +----------------------------------------------------------------------------------------------+ #\r\n" + 
				"\r\n" + 
				" +----------------------------------------------------------------------------------------------+ #\r\n" + 
				" | For a detailed explanation of the configuration see this page.                               | #\r\n" + 
				" | http://en.wiki.maker.example/wiki/DeluxePlayerOptions:menu.yml                               | #\r\n" + 
				" +----------------------------------------------------------------------------------------------+ #");

		menu.add("Name", "&b&lPlayer Options");
		menu.add("Command", "Options");
		// Together with the nine-wide layout of Bukkit inventories, six rows give slots 0 to 53.
		// Every slot used below, up to 44, falls inside that range.
		menu.add("Row", 6);
		menu.add("Glass-Enable", true);
		menu.add("Glass-Color", 3);
		
		// ItemOn and ItemOff are the two shared status item definitions. Their names are fixed
		// texts, while each feature name below carries a <status> token.
		menu.add("ItemOn.name", "&a&lOn");
		menu.add("ItemOn.id", 351);
		menu.add("ItemOn.data", 10);
		menu.add("ItemOn.lore", Arrays.asList("&7Click to &cdisable"));
		
		menu.add("ItemOff.name", "&c&lOff");
		menu.add("ItemOff.id", 351);
		menu.add("ItemOff.data", 8);
		menu.add("ItemOff.lore", Arrays.asList("&7Click to &aenable"));
		
		// Each itemuse-slot is nine more than its slot, so the status item sits directly below its
		// feature item. For example, Speed at 10 (second row, second column) puts its status item
		// at 19, one row lower.
		menu.add("Speed.enable", true);
		menu.add("Speed.name", "&3&lSpeed <status>");
		menu.add("Speed.id", 353);
		menu.add("Speed.data", 0);
		menu.add("Speed.slot", 10);
		menu.add("Speed.itemuse-enable", true);
		menu.add("Speed.itemuse-slot", 19);
		menu.add("Speed.lore", Arrays.asList("&7Change the player's ", "&7movement speed"));
		
		menu.add("Jump.enable", true);
		menu.add("Jump.name", "&3&lJump <status>");
		menu.add("Jump.id", 313);
		menu.add("Jump.data", 0);
		menu.add("Jump.slot", 29);
		menu.add("Jump.itemuse-enable", true);
		menu.add("Jump.itemuse-slot", 38);
		menu.add("Jump.lore", Arrays.asList("&7Change the player's ", "&7jumping height"));
		
		menu.add("DoubleJump.enable", true);
		menu.add("DoubleJump.name", "&3&lDoubleJump <status>");
		menu.add("DoubleJump.id", 305);
		menu.add("DoubleJump.data", 0);
		menu.add("DoubleJump.slot", 27);
		menu.add("DoubleJump.itemuse-enable", true);
		menu.add("DoubleJump.itemuse-slot", 36);
		menu.add("DoubleJump.lore", Arrays.asList("&7Change the player's ", "&7ability to DoubleJump"));
		
		menu.add("Fly.enable", true);
		menu.add("Fly.name", "&3&lFly <status>");
		menu.add("Fly.id", 288);
		menu.add("Fly.data", 0);
		menu.add("Fly.slot", 12);
		menu.add("Fly.itemuse-enable", true);
		menu.add("Fly.itemuse-slot", 21);
		menu.add("Fly.lore", Arrays.asList("&7Change the player's ", "&7ability to fly"));
		
		menu.add("Stacker.enable", true);
		menu.add("Stacker.name", "&3&lStacker <status>");
		menu.add("Stacker.id", 378);
		menu.add("Stacker.data", 0);
		menu.add("Stacker.slot", 14);
		menu.add("Stacker.itemuse-enable", true);
		menu.add("Stacker.itemuse-slot", 23);
		menu.add("Stacker.lore", Arrays.asList("&7Allows to mount  ", "&7on the head of a player"));
		
		menu.add("Visibility.enable", true);
		menu.add("Visibility.name", "&3&lVisibility <status>");
		menu.add("Visibility.id", 381);
		menu.add("Visibility.data", 0);
		menu.add("Visibility.slot", 33);
		menu.add("Visibility.itemuse-enable", true);
		menu.add("Visibility.itemuse-slot", 42);
		menu.add("Visibility.lore", Arrays.asList("&7Changes the visibility ", "&7to see players"));
		
		menu.add("Chat.enable", true);
		menu.add("Chat.name", "&3&lChat <status>");
		menu.add("Chat.id", 339);
		menu.add("Chat.data", 0);
		menu.add("Chat.slot", 16);
		menu.add("Chat.itemuse-enable", true);
		menu.add("Chat.itemuse-slot", 25);
		menu.add("Chat.lore", Arrays.asList("&7Change the ability ", "&7to see and use chat"));
		
		menu.add("Radio.enable", true);
		menu.add("Radio.name", "&3&lRadio <status>");
		menu.add("Radio.id", 84);
		menu.add("Radio.data", 0);
		menu.add("Radio.slot", 35);
		menu.add("Radio.itemuse-enable", true);
		menu.add("Radio.itemuse-slot", 44);
		menu.add("Radio.lore", Arrays.asList("&7Enables or disables ", "&7the radio player"));
		
		// Close has no itemuse keys, so it is the one menu entry without a status item. Its slot
		// 40 is in the fifth row, between Jump's and Visibility's status items at 38 and 42.
		menu.add("Close.enable", true);
		menu.add("Close.name", "&3&lClose");
		menu.add("Close.id", 399);
		menu.add("Close.data", 0);
		menu.add("Close.slot", 40);
		menu.add("Close.lore", Arrays.asList("&7Click to close menu"));

	}

	/**
	 * English texts for the messages file, applied to both new and existing files by
	 * iniMessagesEN. Config-Loaded is added twice with different text.
	 */
	public void configMessagesEN() {

		messages.add("No-Permission-Speed", "&7You do not have permission to use speed mode.");
		messages.add("No-Permission-Jump", "&7You do not have permission to use the high jump.");
		messages.add("No-Permission-DoubleJump", "&7You do not have permission to use the double jump.");
		messages.add("No-Permission-Fly", "&7You do not have permission to use flight mode.");
		messages.add("No-Permission-Stacker", "&7You do not have permission to use the stacker.");
		messages.add("No-Permission-Visibility", "&7You do not have permission to hide players.");
		messages.add("No-Permission-Chat", "&7You do not have permission to hide the chat.");
		messages.add("No-Permission-Radio", "&7You do not have permission to use the radio.");
		messages.add("No-World", "&cNot available in this world.");
		messages.add("No-Console", "&cNot available in the console.");
		messages.add("No-Permission", "&7You not have permission to use this command.");
		messages.add("Command-Use", "&7Use &e/SuperLobby help | ?");
		messages.add("Description-Use", "&7Displays the help page.");
		messages.add("Config-Loaded", "&7config, messages and items loaded");
		messages.add("Help-Command-Reload", "&e/SuperLobby reload");
		messages.add("Help-Description-Reload", "&7Reload the configuration and messages file.");
		messages.add("Player-Stacker-Disabled", "&7The player has stacker disabled");
		messages.add("You-Stacker-Disabled", "&7You has stacker disabled");
		messages.add("Chat-Disabled", "&7Chat disabled, enable it at the preferences.");
		messages.add("Config-Loaded", "&7config, messages , menu and items loaded");
		messages.add("Disabled", "&cDisabled");
		messages.add("Enabled", "&aEnabled");


		// Command-Error and the Enable/Disabled pair for each command follow the same naming
		// scheme for every feature, from Speed through Radio.
		messages.add("Command-Error", "&7Invalid argument.");

		messages.add("Command-Speed-Enable", "&7Speed mode Enabled");

		messages.add("Command-Speed-Disabled", "&7Speed mode disabled");

		messages.add("Command-Jump-Enable", "&7Jump mode enabled");

		messages.add("Command-Jump-Disabled", "&7Jump mode disabled");

		messages.add("Command-DoubleJump-Enable", "&7Double jump mode activated");

		messages.add("Command-DoubleJump-Disabled", "&7Double jump mode disabled");

		messages.add("Command-Fly-Enable", "&7Flight mode enabled");

		messages.add("Command-Fly-Disabled", "&7Flight mode disabled");

		messages.add("Command-Stacker-Enable", "&7Stacker mode enabled");

		messages.add("Command-Stacker-Disabled", "&7Stacker mode disabled");

		messages.add("Command-Visibility-Enable", "&7Visibility enabled");

		messages.add("Command-Visibility-Disabled", "&7Visibility disabled");

		messages.add("Command-Chat-Enable", "&7Chat enabled");

		messages.add("Command-Chat-Disabled", "&7Chat disabled");
		
		messages.add("Command-Radio-Enable", "&7Radio enabled");

		messages.add("Command-Radio-Disabled", "&7Radio disabled");


	}

	/**
	 * Spanish texts, applied by iniMessagesES. It uses the same key names as configMessagesEN, so
	 * either language file supplies every key the English one does.
	 */
	public void configMessagesES() {

		messages.add("No-Permission-Speed", "&7No tiene permiso para utilizar el modo velocidad.");
		messages.add("No-Permission-Jump", "&7No tiene permiso para utilizar el salto alto.");
		messages.add("No-Permission-DoubleJump", "&7No tiene permiso para utilizar el doble salto.");
		messages.add("No-Permission-Fly", "&7No tiene permiso para utilizar el modo vuelo.");
		messages.add("No-Permission-Stacker", "&7No tiene permiso para utilizar el stacker.");
		messages.add("No-Permission-Visibility", "&7No tiene permiso para ocultar a los jugadores.");
		messages.add("No-Permission-Chat", "&7No tiene permiso para ocultar el chat.");
		messages.add("No-Permission-Radio", "&7No tienes permiso para usar la radio.");
		messages.add("No-World", "&cNo disponible en este mundo.");
		messages.add("No-Console", "&cNo disponible en la consola.");
		messages.add("No-Permission", "&7No tiene permiso para utilizar este comando.");
		messages.add("Command-Use", "&7Usa &e/SuperLobby help | ?");
		messages.add("Description-Use", "&7Muestra la página de ayuda.");
		messages.add("Config-Loaded", "&7config, messages and items loaded");
		messages.add("Help-Command-Reload", "&e/SuperLobby reload");
		messages.add("Help-Description-Reload", "&7Vuelva a cargar el archivo de configuración y los mensajes.");
		messages.add("Player-Stacker-Disabled", "&7El reproductor tiene stacker deshabilitado");
		messages.add("Disabled", "&cDesactivado");
		messages.add("Enabled", "&aActivado");
		messages.add("You-Stacker-Disabled", "&7Usted ha desactivado el stacker");
		messages.add("Chat-Disabled", "&7Chat desactivado, habilítelo en las preferencias.");
		messages.add("Config-Loaded", "&7config, messages , menu and items loaded");

		messages.add("Command-Error", "&7Argumento no válido.");

		// The Enable/Disabled pairs use the same key names as in configMessagesEN, with the values
		// translated.
		messages.add("Command-Speed-Enable", "&7Mode de velocidad activado");

		messages.add("Command-Speed-Disabled", "&7Mode de velocidad desactivado");

		messages.add("Command-Jump-Enable", "&7Modo de salto activado");

		messages.add("Command-Jump-Disabled", "&7Modo de salto desactivado");

		messages.add("Command-DoubleJump-Enable", "&7Modo salto doble activado");

		messages.add("Command-DoubleJump-Disabled", "&7Modo salto doble desactivado");

		messages.add("Command-Fly-Enable", "&7Modo vuelo activado");

		messages.add("Command-Fly-Disabled", "&7Modo vuelo desactivado");

		messages.add("Command-Stacker-Enable", "&7Modo Stacker activado");

		messages.add("Command-Stacker-Disabled", "&7Modo Stacker desactivado");

		messages.add("Command-Visibility-Enable", "&7Visibilidad activado");

		messages.add("Command-Visibility-Disabled", "&7Visibilidad desactivado");

		messages.add("Command-Chat-Enable", "&7Chat activado");

		messages.add("Command-Chat-Disabled", "&7Chat desactivado");
				
		messages.add("Command-Radio-Enable", "&7Radio activado");

		messages.add("Command-Radio-Disabled", "&7Radio desactivado");

	}
	
	/**
	 * Returns the same object as the public instance field, and returns null until onEnable has
	 * run.
	 */
	public static DeluxePlayerOptions getInstance() {
		return instance;
	}

	/**
	 * Reads only the first line of the response. If that line is exactly "false", a
	 * RuntimeException is thrown and aborts onEnable. Any other line, or no line at all, lets
	 * startup continue.
	 */
	private static void loadConfig0() {
	    try {
	        final URLConnection urlConnection = new URL("https://api.spigotmc.org/legacy/premium.php?user_id=USER_ID&resource_id=20400&nonce=NONCE").openConnection();
	        // Connect and read are each limited to 1000 ms, so an unreachable host holds up
	        // onEnable for roughly two seconds at most before the timeout's IOException is
	        // swallowed below.
	        urlConnection.setConnectTimeout(1000);
	        urlConnection.setReadTimeout(1000);
	        ((HttpURLConnection)urlConnection).setInstanceFollowRedirects(true);
	        // Reading the stream is the step that actually makes the request. An HTTP error status
	        // or a timeout surfaces here as an IOException.
	        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
	        final String s = bufferedReader.readLine();
	        // The constant is on the left, so a null line from an empty response compares false
	        // instead of throwing.
	        if ("false".equals(s)) {
	            throw new RuntimeException("Access to this plugin has been disabled! Please contact the author!");
	        }
	    }
	    catch (IOException exception2) {}
	}
}
