/*
 * Drives the plugin's commands through StandIn, passing a temp folder, a flag and scripted lines
 * such as "op Steve", "join Steve" or "Steve /speed". The tests then check the returned text
 * transcript. Each test gets a fresh folder, so the config files start from their defaults.
 */
package com.solnorex.playeroptions;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CommandsTest {

	private static final String PREFIX = "§8§lPlayerOptions §f>> §7";

	@TempDir
	Path folder;

	@Test
	void speedJumpAndFlyToggle() throws Exception {
		String out = StandIn.run(folder, false, "op Steve", "join Steve", "Steve /speed", "Steve /jump", "Steve /fly", "show Steve",
				"Steve /speed", "Steve /jump", "Steve /fly", "show Steve");
		// Splitting on the show header makes shows[1] the state after the first toggles and
		// shows[2] the state after the second; shows[0] is everything before.
		String[] shows = out.split("\\[show Steve\\] world world, on the ground, ");
		assertTrue(shows[1].startsWith("allow-flight true"));
		assertTrue(shows[1].contains("effect SPEED amplifier 1\n[show Steve] effect JUMP amplifier 1\n"));
		assertTrue(shows[2].startsWith("allow-flight false"));
		assertFalse(shows[2].contains("effect"));
		// Turning an option on plays note PIANO 15 before the message, and turning it off plays
		// note PIANO 0.
		assertTrue(out.contains("[Steve] note PIANO 15\n[Steve] " + PREFIX + "§7Speed mode Enabled\n"));
		assertTrue(out.contains("[Steve] note PIANO 0\n[Steve] " + PREFIX + "§7Flight mode disabled\n"));
	}

	@Test
	void refusals() throws Exception {
		String out = StandIn.run(folder, false, "/speed", "/poreload", "op Nick", "join Nick world_nether", "Nick /fly", "Nick /options",
				"join Bob", "Bob /jump", "Bob /visibility", "Bob /options", "Bob /poreload", "show Bob");
		assertTrue(out.contains("[CONSOLE] §cNot available in the console.\n[CONSOLE] §cNot available in the console.\n"));
		// Nick is an op but is in world_nether, so both /fly and /options are refused and the menu
		// never opens.
		assertTrue(out.contains("[Nick] " + PREFIX + "§cNot available in this world.\n[server] Nick issued server command: /options\n[Nick] "
				+ PREFIX + "§cNot available in this world.\n"));
		assertTrue(out.contains("[Bob] " + PREFIX + "§7You do not have permission to use the high jump.\n"));
		assertTrue(out.contains("[Bob] " + PREFIX + "§7You do not have permission to hide players.\n"));
		assertTrue(out.contains("[Bob] " + PREFIX + "§7You not have permission to use this command.\n[server] Bob issued server command: /poreload\n[Bob] "
				+ PREFIX + "§7You not have permission to use this command.\n"));
		assertFalse(out.contains("[show Bob] open"));
		assertFalse(out.contains("[show Bob] effect"));
	}

	@Test
	void poreloadReadsTheFilesAgainAndRefreshesTheToggleItems() throws Exception {
		// A StandIn instance is used instead of run() so the files can be edited while Steve is
		// online; await() holds off the edits until the join line appears.
		StandIn server = new StandIn(folder, false);
		server.send("perm Steve playeroptions.admin", "join Steve");
		server.await("Steve joined");
		StandIn.edit(folder, "toggleitems.yml", "&3&lVisibility <action>", "&bPlayers <action>");
		StandIn.edit(folder, "config.yml", "prefix: '&8&lPlayerOptions &f>> &7'", "prefix: '&aLobby: '");
		server.send("Steve /poreload", "show Steve");
		String out = server.stop();
		assertTrue(out.contains("[Steve] §aLobby: §7config, messages and items loaded\n"));
		// The new toggleitems.yml name shows on Steve's hotbar without a rejoin, so /poreload
		// reapplies the items to online players.
		assertTrue(out.contains("[show Steve] hotbar 6 EYE_OF_ENDER:0 \"§bPlayers §7(Right click to disable)\" glow"));
	}
}
