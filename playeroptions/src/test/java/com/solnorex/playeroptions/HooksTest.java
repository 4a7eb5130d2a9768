/*
 * Checks the jukebox radio and the PlaceholderAPI expansion, both run through StandIn with the
 * flag set to true.
 */
package com.solnorex.playeroptions;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HooksTest {

	@TempDir
	Path folder;

	@Test
	void radioJoinsAndLeavesTheJukeboxRadio() throws Exception {
		String out = StandIn.run(folder, true, "op Steve", "join Steve", "Steve /radio", "Steve /radio");
		// The jukebox's own join and leave messages come before the plugin's note and status
		// message.
		assertTrue(out.contains("[Steve] Now listening to Radio\n[Steve] note PIANO 15\n[Steve] §8§lPlayerOptions §f>> §7§7Radio enabled\n"));
		assertTrue(out.contains("[Steve] Stopped listening to Radio\n[Steve] note PIANO 0\n[Steve] §8§lPlayerOptions §f>> §7§7Radio disabled\n"));
	}

	@Test
	void placeholdersGiveEachOptionsState() throws Exception {
		String text = " %deluxeplayeroptions_speed% %deluxeplayeroptions_visibility% %deluxeplayeroptions_chat% %deluxeplayeroptions_other%";
		String out = StandIn.run(folder, true, "op Steve", "join Steve", "/papi Steve" + text, "Steve /speed", "Steve /visibility", "/papi Steve" + text);
		// Chat reads Enabled while Steve is not in HideChat. An unknown placeholder name is left
		// exactly as typed.
		assertTrue(out.contains("[CONSOLE] §cDisabled §aEnabled §aEnabled %deluxeplayeroptions_other%\n"));
		assertTrue(out.contains("[CONSOLE] §aEnabled §cDisabled §aEnabled %deluxeplayeroptions_other%\n"));
	}
}
