/*
 * Checks the options menu: what /options shows for each option, how clicks toggle options or close
 * the menu, and that an option menu.yml disables is neither shown nor usable. Each test runs
 * StandIn with the flag true, so Radio's slot is present.
 */
package com.solnorex.playeroptions;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MenuTest {

	@TempDir
	Path folder;

	@Test
	void optionsOpensTheMenuWithEachOptionsState() throws Exception {
		String out = StandIn.run(folder, true, "op Steve", "join Steve", "Steve /speed", "Steve /chat", "Steve /options", "show Steve");
		// Slot 0 holds a plain filler pane named " ", and clicks on it do nothing.
		assertTrue(out.contains("[show Steve] open \"§b§lPlayer Options\"\n[show Steve] slot 0 STAINED_GLASS_PANE:3 \" \"\n"));
		assertTrue(out.contains("[show Steve] slot 10 SUGAR:0 \"§3§lSpeed §aEnabled\" glow lore [§7Change the player's , §7movement speed]\n"));
		// The status item sits nine slots below its option, here 10 + 9 = 19, and shows On with a
		// glowing option icon.
		assertTrue(out.contains("[show Steve] slot 19 INK_SACK:10 \"§a§lOn\" lore [§7Click to §cdisable]\n"));
		assertTrue(out.contains("[show Steve] slot 29 DIAMOND_BOOTS:0 \"§3§lJump §cDisabled\" lore"));
		assertTrue(out.contains("[show Steve] slot 38 INK_SACK:8 \"§c§lOff\" lore [§7Click to §aenable]\n"));
		assertTrue(out.contains("[show Steve] slot 33 EYE_OF_ENDER:0 \"§3§lVisibility §aEnabled\" glow"));
		assertTrue(out.contains("[show Steve] slot 16 PAPER:0 \"§3§lChat §cDisabled\" lore"));
		assertTrue(out.contains("[show Steve] slot 35 JUKEBOX:0 \"§3§lRadio §cDisabled\" lore"));
		assertTrue(out.contains("[show Steve] slot 40 NETHER_STAR:0 \"§3§lClose\" lore [§7Click to close menu]\n"));
	}

	@Test
	void clicksToggleTheOptionShowTheNewStateAndCloseCloses() throws Exception {
		// Slot 0 is filler and 12 is Fly's icon. Slot 21 is Fly's status item (12 + 9), so it
		// toggles Fly back off, and 40 is Close.
		String out = StandIn.run(folder, true, "op Steve", "join Steve", "Steve /options", "click Steve 0", "click Steve 12",
				"show Steve", "click Steve 21", "show Steve", "click Steve 40", "show Steve");
		String[] shows = out.split("world world, on the ground, ");
		assertTrue(shows[1].startsWith("allow-flight true"));
		assertTrue(shows[1].contains("slot 12 FEATHER:0 \"§3§lFly §aEnabled\" glow"));
		assertTrue(shows[1].contains("slot 0 STAINED_GLASS_PANE:3"));
		// The click on the status item turned Fly off again, and the reopened menu shows Disabled.
		assertTrue(shows[2].startsWith("allow-flight false"));
		assertTrue(shows[2].contains("slot 12 FEATHER:0 \"§3§lFly §cDisabled\" lore"));
		// No "open" line after slot 40 means the menu was closed and not reopened.
		assertFalse(shows[3].contains("open"));
	}

	@Test
	void anOptionThatMenuYmlDisablesIsNeitherShownNorToggled() throws Exception {
		StandIn.run(folder, true);
		// Speed and Radio are disabled in the file, so their slots fall back to the filler pane.
		StandIn.edit(folder, "menu.yml", "Speed:\n  enable: true", "Speed:\n  enable: false");
		StandIn.edit(folder, "menu.yml", "Radio:\n  enable: true", "Radio:\n  enable: false");
		String out = StandIn.run(folder, true, "op Steve", "join Steve", "Steve /options", "click Steve 10", "click Steve 35", "show Steve");
		assertTrue(out.contains("slot 10 STAINED_GLASS_PANE:3"));
		assertTrue(out.contains("slot 35 STAINED_GLASS_PANE:3"));
		// No command line means the clicks on slots 10 and 35 ran nothing.
		assertFalse(out.contains("command: /speed"));
		assertFalse(out.contains("command: /radio"));
		assertFalse(out.contains("Enabled\" glow lore [§7Change the player's , §7movement"));
	}
}
