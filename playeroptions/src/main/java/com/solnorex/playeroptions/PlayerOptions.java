/*
 * Bootstraps the plugin. On enable it loads or creates the main config, picks a message file by
 * the configured language, and reads the world list. It then wires the two commands and the menu
 * listener, creates the shared Data object, and can ask the Spigot API for the latest version. All
 * state lives in public static fields, so other classes reach config, messages, data and the
 * player lists through the class once onEnable has run.
 */
package com.solnorex.playeroptions;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class PlayerOptions extends JavaPlugin{

	/**
	 * Set at the start of onEnable and stays null until then.
	 */
	public static PlayerOptions instance;
	public static ConfigManager messages;
	public static ConfigManager config;
		
	public static Data data;
	
	/**
	 * Replaced by the config's Worlds list in onEnable, so this empty list only lasts until then.
	 */
	public static List<String> worlds = new ArrayList<String>();
	
	/**
	 * Shared string lists that start empty; nothing in this class adds to them.
	 */
	public static List<String> staff = new ArrayList<String>();
	public static List<String> HidePlayer = new ArrayList<String>();
	public static List<String> Speed = new ArrayList<String>();
	public static List<String> Jump = new ArrayList<String>();
	public static List<String> Fly = new ArrayList<String>();
	public static List<String> HideChat = new ArrayList<String>();
	public static List<String> Stacker = new ArrayList<String>();

	public void onEnable() {
		
		instance = this;
		PluginManager pm = getServer().getPluginManager();
		
		OptionsEvent Menu = new OptionsEvent();
		
		pm.registerEvents(Menu, this);
		
		Log.line("&e-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=");
	    Log.info("&eDemo Version: "+getDescription().getVersion());
	    Log.info("&aPlugin Create by ExampleDev.");
	    Log.info("&aLoading configuration..."); 
		// Must run first, because loadMessages, the Worlds read and checkForUpdates all read
		// config.
		iniConfig();
		
		loadMessages();
		worlds = config.getStringList("Worlds");
        getCommand("Options").setExecutor(new CommandOptions());
        getCommand("Reload").setExecutor(new CommandReload());
       
        data = new Data();
        
        checkForUpdates();
        
        Log.line("&e-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=");
	}
	
	public void iniMessagesEN(){
		messages = new ConfigManager("messages_EN");
		// Both branches register the defaults before touching the file. A missing file is written
		// out with them; an existing one is loaded after them.
		if (messages.Exists() != true) {
			configMessagesEN();
			messages.Save();
		}else{
			configMessagesEN();
			messages.Load();
		}
	}
	public void iniMessagesES(){
		messages = new ConfigManager("messages_ES");
		if (messages.Exists() != true) {
			configMessagesES();
			messages.Save();
		}else{
			configMessagesES();
			messages.Load();
		}
	}
	
	public void iniConfig(){
		config = new ConfigManager("config");
		// Same pattern as the message loaders, with configdata supplying the defaults.
		if (config.Exists() != true) {
			configdata();
			config.Save();
		}else{
			configdata();
			config.Load();
		}
	}
	
	
	public void loadMessages(){
		// Upper-casing makes the match case-insensitive, so "es" selects Spanish. Any value other
		// than EN or ES falls back to English.
		switch (config.getString("Messages").toUpperCase()) {
		
		case "EN":
			iniMessagesEN();
			break;
			
		case "ES":
			iniMessagesES();
			break;
			
		default:
			iniMessagesEN();
			break;
		}
	}
	
	public void checkForUpdates() {
		// The whole network check is skipped when Update-Check is false.
		if(config.getBoolean("Update-Check")){
			try {
				// The request and its reply happen synchronously on the calling thread, which here
				// is onEnable.
				HttpURLConnection con = (HttpURLConnection) new URL(
						"http://www.spigotmc.org/api/general.php")
						.openConnection();
				con.setDoOutput(true);
				con.setRequestMethod("POST");
				try (OutputStream out = con.getOutputStream()) {
					out.write(("key=YOUR_API_KEY&resource=32636")
							.getBytes("UTF-8"));
				}
				String version;
				try (BufferedReader reader = new BufferedReader(new InputStreamReader(con.getInputStream()))) {
					// Only the first line of the reply is used as the version string.
					version = reader.readLine();
				}
				// A reply longer than seven characters is dropped with no log at all. Shorter ones
				// are compared to the plugin's declared version ignoring case, so "1.2" against
				// "1.2" reports the plugin as up to date.
				if (version.length() <= 7) {
					if (!version.equalsIgnoreCase(this.getDescription().getVersion())) {
						Log.info("There is a resource update avaliable for Super Lobby. Please update to recieve latest version.");
						Log.info("https://www.spigotmc.org/resources/player-options.32636/");
					} else {
						Log.info("Plugin is up to date.");
					}
				}
			} catch (Exception ex) {
				// Any failure ends in this single log line, including a connection error or an
				// empty reply, where readLine gives null and the length call throws.
				Log.info("Failed to check for a update on spigot.");
			}
		}
	}
	
	/**
	 * Defaults for config, grouped by key prefix; each menu entry carries a Name, an Id and a Data
	 * value.
	 */
	public void configdata(){
		config.add("Update-Check",true);
		config.add("Messages","EN");
		
		List<String> aliasworld = new ArrayList<String>();
		
		aliasworld.add("world");
        aliasworld.add("lobby");
        aliasworld.add("hub");
		config.add("Worlds",aliasworld);
		
		config.add("MYSQLData.enable", false);
		config.add("MYSQLData.host", "localhost");
		config.add("MYSQLData.port",3306);
		config.add("MYSQLData.database", "minecraft");
		config.add("MYSQLData.username", "root");
		config.add("MYSQLData.password", "1234");
		
		
		config.add("Name","&b&lPlayer Options");
		config.add("Glass", true);
		config.add("Glass.Color", 3);
		
		config.add("Speed.Name","&3&lSpeed");
		config.add("Speed.Id", 353);
		config.add("Speed.Data", 0);
		
		config.add("Jump.Name","&3&lJump");
		config.add("Jump.Id", 313);
		config.add("Jump.Data", 0);
		
		config.add("Fly.Name","&3&lFly");
		config.add("Fly.Id", 288);
		config.add("Fly.Data", 0);
		
		config.add("Stacker.Name","&3&lStacker");
		config.add("Stacker.Id", 378);
		config.add("Stacker.Data", 0);
		
		config.add("Visibility.Name","&3&lVisibility");
		config.add("Visibility.Id", 381);
		config.add("Visibility.Data", 0);
		
		config.add("Chat.Name","&3&lChat");
		config.add("Chat.Id", 339);
		config.add("Chat.Data", 0);
		
		config.add("Close.Name","&3&lClose");
		config.add("Close.Id", 399);
		config.add("Close.Data", 0);
		
		// ItemOn and ItemOff share the same Id and differ only in their Data value.
		config.add("ItemOn.Name","&a&lOn");
		config.add("ItemOn.Id", 351);
		config.add("ItemOn.Data", 10);
		
		config.add("ItemOff.Name","&c&lOff");
		config.add("ItemOff.Id", 351);
		config.add("ItemOff.Data", 8);
	}
	
	/**
	 * English defaults. configMessagesES adds the same keys, so either language file answers the
	 * same lookups.
	 */
	public void configMessagesEN(){
		messages.add("No-Console", "&cNot available in the console.");
		messages.add("No-Permission", "&7You not have permission to use this command.");
		messages.add("Command-Use","&7Use &e/SuperLobby help | ?");
		messages.add("Description-Use", "&7Displays the help page.");
		messages.add("Config-Loaded", "&7config, messages and items loaded");
		messages.add("Help-Command-Reload", "&e/SuperLobby reload");
		messages.add("Help-Description-Reload", "&7Reload the configuration and messages file.");
		messages.add("Player-Stacker-Disabled", "&7The player has stacker disabled");
		messages.add("You-Stacker-Disabled", "&7You has stacker disabled");
		messages.add("Chat-Disabled", "&7Chat disabled, enable it at the preferences.");
		messages.add("Command-Error","&7Invalid argument.");
	}
	public void configMessagesES(){
		messages.add("No-Console", "&cNo disponible en la consola.");
		messages.add("No-Permission", "&7No tiene permiso para utilizar este comando.");
		messages.add("Command-Use","&7Usa &e/SuperLobby help | ?");
		messages.add("Description-Use", "&7Muestra la página de ayuda.");
		messages.add("Config-Loaded", "&7config, messages and items loaded");
		messages.add("Help-Command-Reload", "&e/SuperLobby reload");
		messages.add("Help-Description-Reload", "&7Vuelva a cargar el archivo de configuración y los mensajes.");
		messages.add("Player-Stacker-Disabled", "&7El reproductor tiene stacker deshabilitado");
		messages.add("You-Stacker-Disabled", "&7Usted ha desactivado el stacker");
		messages.add("Chat-Disabled", "&7Chat desactivado, habilítelo en las preferencias.");
		messages.add("Command-Error","&7Argumento no válido.");
	}
	
	/**
	 * Returns the instance stored in onEnable, or null if called before it.
	 */
	public static PlayerOptions getInstance(){
		return instance;
	}
	
	
	
}
