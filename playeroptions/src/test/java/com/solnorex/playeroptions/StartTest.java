/*
 * Runs the plugin on the StandIn server in a fresh temporary folder and checks what a first and a
 * later start print and leave on disk. These include the created files and SQLite table, the
 * plugin hooks, the double-jump sound for the server version, admin edits and restored keys, and
 * the message file picked by language. Tests that run twice reuse one @TempDir folder, so the
 * second start sees the first one's files.
 */
package com.solnorex.playeroptions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

class StartTest {

	@TempDir
	Path folder;

	@Test
	void firstStartWritesTheFilesAndTheTableAndHooksThePlugins() throws Exception {
		// No console lines are sent, so the server stops right after starting; hooks true adds the
		// two other plugins, which the Hooked lines need.
		String out = StandIn.run(folder, true);
		assertTrue(out.contains("[PlayerOptions] §7Deluxe Version: 1.0"));
		for (String file : new String[] {"config.yml", "menu.yml", "toggleitems.yml", "messages_EN.yml"}) {
			assertTrue(out.contains("Created " + file), file);
		}
		assertTrue(out.contains("Hooked icJukeBox"));
		assertTrue(out.contains("Hooked PlaceholderAPI"));
		assertTrue(out.contains("§cFailed to check for a update on spigot."));
		assertTrue(StandIn.read(folder.resolve("plugins/PlayerOptions/config.yml")).contains("  type: SQLite\n"));
		try (Connection db = DriverManager.getConnection("jdbc:sqlite:" + folder.resolve("plugins/PlayerOptions/data.db"));
				ResultSet rows = db.createStatement().executeQuery("SELECT count(*) FROM playeroptions")) {
			assertEquals(0, rows.getInt(1));
		}
	}

	@Test
	void onLaterServersTheDoubleJumpSoundGetsItsNewerName() throws Exception {
		// An anonymous subclass reports a newer Bukkit version; stop is called once the
		// constructor has seen the update-check line, and config.yml is read from disk afterwards.
		new StandIn(new StandInServer(folder.toFile()) {
			@Override
			public String getBukkitVersion() {
				return "1.21.8-R0.1-SNAPSHOT";
			}
		}, false).stop();
		assertTrue(StandIn.read(folder.resolve("plugins/PlayerOptions/config.yml")).contains("  sound: ENTITY_GENERIC_EXPLODE\n"));
	}

	@Test
	void withoutTheOtherPluginsNeitherIsHookedAndThereIsNoRadio() throws Exception {
		String out = StandIn.run(folder, false, "op Steve", "join Steve", "Steve /radio", "Steve /options", "show Steve");
		assertFalse(out.contains("Hooked"));
		// A PluginCommand whose executor returns false sends its usage, which defaults to "/" plus
		// the command name, so "/radio" is the line expected for Steve.
		assertTrue(out.contains("[Steve] /radio\n"));
		assertTrue(out.contains("[show Steve] slot 35 STAINED_GLASS_PANE:3"));
	}

	@Test
	void aSecondStartKeepsWhatTheAdminChangedAndPutsBackWhatWasDeleted() throws Exception {
		StandIn.run(folder, false);
		// Between the runs the prefix is changed and the update-check key deleted; the second
		// start must keep the prefix and write the key back.
		StandIn.edit(folder, "config.yml", "prefix: '&8&lPlayerOptions &f>> &7'", "prefix: '&aLobby: '");
		StandIn.edit(folder, "config.yml", "update-check: true\n", "");
		String out = StandIn.run(folder, false, "join Steve", "Steve /speed");
		assertTrue(out.contains("[Steve] §aLobby: §7You do not have permission to use speed mode."));
		assertFalse(out.contains("Created"));
		String config = StandIn.read(folder.resolve("plugins/PlayerOptions/config.yml"));
		assertTrue(config.contains("prefix: '&aLobby: '"));
		assertTrue(config.contains("update-check: true"));
	}

	@Test
	void spanishMessagesComeFromMessagesEs() throws Exception {
		StandIn.run(folder, false);
		StandIn.edit(folder, "config.yml", "messages: EN", "messages: es");
		String out = StandIn.run(folder, false, "join Steve", "Steve /speed", "Steve /jump");
		assertTrue(out.contains("Created messages_ES.yml"));
		// The doubled §7 comes from the prefix ending in &7 and the Spanish message starting with
		// its own &7.
		assertTrue(out.contains("[Steve] §8§lPlayerOptions §f>> §7§7No tiene permiso para utilizar el modo velocidad.\n"));
		assertTrue(out.contains("[Steve] §8§lPlayerOptions §f>> §7§7No tiene permiso para utilizar el salto alto.\n"));
	}
}
