/*
 * Supplies the chat texts the plugin shows. The header and footer are fixed strings held here.
 * Every other text is looked up by key in DeluxePlayerOptions.messages on each call, except
 * Prefix, which reads the prefix key of the main config. Only the header, footer, No_Console and
 * No_Permission pass through Util.rColor; the others return the stored string unchanged, so any &
 * codes in them reach the caller as written.
 */
package com.solnorex.playeroptions;

public class Messages {
	/**
	 * Public and not final, so other code can reassign it; plugin_heade reads the current value on
	 * each call.
	 */
	public static String plugin_header="&e«--------[&7&l&oPlayer Options&e]--------»";
	public static String plugin_footer="&e«------------------------------»";

	/**
	 * Runs Util.rColor on every call instead of keeping the result.
	 */
	public static String plugin_heade() {
		return Util.rColor(plugin_header);
	}
	public static String plugin_footer() {
		return Util.rColor(plugin_footer);
	}

	/**
	 * Because the static field is read on each call, replacing DeluxePlayerOptions.messages makes
	 * later calls return the new texts.
	 */
	public static String No_Console() {
		return Util.rColor(DeluxePlayerOptions.messages.getString("No-Console"));
	}

	public static String No_Permission() {
		return Util.rColor(DeluxePlayerOptions.messages.getString("No-Permission"));
	}
	/**
	 * Returned without Util.rColor, unlike No_Permission above.
	 */
	public static String Command_Use() {
		return DeluxePlayerOptions.messages.getString("Command-Use");
	}
	/**
	 * Read from config rather than messages, so it sits in the same file as the dataStorage
	 * settings.
	 */
	public static String Prefix() {
		return DeluxePlayerOptions.config.getString("prefix");
	}

	public static String Description_Use() {
		return DeluxePlayerOptions.messages.getString("Description-Use");
	}

	public static String Config_Loaded() {
		return DeluxePlayerOptions.messages.getString("Config-Loaded");
	}

	public static String Help_Command_Reload() {
		return DeluxePlayerOptions.messages.getString("Help-Command-Reload");
	}

	public static String Help_Description_Reload() {
		return DeluxePlayerOptions.messages.getString("Help-Description-Reload");
	}

	public static String Command_Error() {
		return DeluxePlayerOptions.messages.getString("Command-Error");
	}
	/**
	 * From here to the end, each getter maps to one message key, spelled like the method name with
	 * hyphens in place of underscores. A key missing from the file yields whatever getString
	 * returns for it.
	 */
	public static String Player_Stacker_Disabled() {
		return DeluxePlayerOptions.messages.getString("Player-Stacker-Disabled");
	}
	public static String You_Stacker_Disabled() {
		return DeluxePlayerOptions.messages.getString("You-Stacker-Disabled");
	}
	public static String Chat_Disabled() {
		return DeluxePlayerOptions.messages.getString("Chat-Disabled");
	}
	public static String No_Permission_Speed() {
		return DeluxePlayerOptions.messages.getString("No-Permission-Speed");
	}
	public static String No_Permission_Jump() {
		return DeluxePlayerOptions.messages.getString("No-Permission-Jump");
	}
	public static String No_Permission_DoubleJump() {
		return DeluxePlayerOptions.messages.getString("No-Permission-DoubleJump");
	}
	public static String No_Permission_Fly() {
		return DeluxePlayerOptions.messages.getString("No-Permission-Fly");
	}
	public static String No_Permission_Stacker() {
		return DeluxePlayerOptions.messages.getString("No-Permission-Stacker");
	}
	public static String No_Permission_Visibility() {
		return DeluxePlayerOptions.messages.getString("No-Permission-Visibility");
	}
	public static String No_Permission_Chat() {
		return DeluxePlayerOptions.messages.getString("No-Permission-Chat");
	}
	public static String No_Permission_Radio() {
		return DeluxePlayerOptions.messages.getString("No-Permission-Radio");
	}
	public static String No_World() {
		return DeluxePlayerOptions.messages.getString("No-World");
	}
	/**
	 * Each option has a pair of keys, one ending in Enable and one in Disabled. The two suffixes
	 * differ in form, and the messages file must spell them exactly that way.
	 */
	public static String Command_Speed_Enable() {
		return DeluxePlayerOptions.messages.getString("Command-Speed-Enable");
	}
	public static String Command_Speed_Disabled() {
		return DeluxePlayerOptions.messages.getString("Command-Speed-Disabled");
	}
	public static String Command_Jump_Enable() {
		return DeluxePlayerOptions.messages.getString("Command-Jump-Enable");
	}
	public static String Command_Jump_Disabled() {
		return DeluxePlayerOptions.messages.getString("Command-Jump-Disabled");
	}
	public static String Command_DoubleJump_Enable() {
		return DeluxePlayerOptions.messages.getString("Command-DoubleJump-Enable");
	}
	public static String Command_DoubleJump_Disabled() {
		return DeluxePlayerOptions.messages.getString("Command-DoubleJump-Disabled");
	}
	public static String Command_Fly_Enable() {
		return DeluxePlayerOptions.messages.getString("Command-Fly-Enable");
	}
	public static String Command_Fly_Disabled() {
		return DeluxePlayerOptions.messages.getString("Command-Fly-Disabled");
	}
	public static String Command_Stacker_Enable() {
		return DeluxePlayerOptions.messages.getString("Command-Stacker-Enable");
	}
	public static String Command_Stacker_Disabled() {
		return DeluxePlayerOptions.messages.getString("Command-Stacker-Disabled");
	}
	public static String Command_Visibility_Enable() {
		return DeluxePlayerOptions.messages.getString("Command-Visibility-Enable");
	}
	public static String Command_Visibility_Disabled() {
		return DeluxePlayerOptions.messages.getString("Command-Visibility-Disabled");
	}
	public static String Command_Chat_Enable() {
		return DeluxePlayerOptions.messages.getString("Command-Chat-Enable");
	}
	public static String Command_Chat_Disabled() {
		return DeluxePlayerOptions.messages.getString("Command-Chat-Disabled");
	}
	/**
	 * Same Enable and Disabled pair as above, here for the radio option.
	 */
	public static String Command_Radio_Enable() {
		return DeluxePlayerOptions.messages.getString("Command-Radio-Enable");
	}
	public static String Command_Radio_Disabled() {
		return DeluxePlayerOptions.messages.getString("Command-Radio-Disabled");
	}
}
