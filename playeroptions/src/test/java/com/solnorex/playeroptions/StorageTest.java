/*
 * Checks that player options survive a server restart and a quit and rejoin: first in the default
 * SQLite file, read back over JDBC after the run, then in a MySQL database. The second session
 * must restore what the first stored, and only where the player still has the permission.
 */
package com.solnorex.playeroptions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StorageTest {

	@TempDir
	Path folder;

	@Test
	void optionsAreStoredOnQuitAndRestoredOnJoin() throws Exception {
		StandIn.run(folder, false, "op Steve", "join Steve", "Steve /speed", "Steve /fly", "Steve /visibility", "Steve /chat");
		// Alex joins before Steve so the restored visibility option has someone to hide; the show
		// line checks that fly, speed and visibility came back on join.
		String out = StandIn.run(folder, false, "op Steve", "join Alex", "join Steve", "show Steve", "Alex hello", "quit Steve", "wait 25",
				"join Steve", "Steve /speed", "show Steve");
		assertTrue(out.contains("[show Steve] world world, on the ground, allow-flight true, flying false, velocity 0.00,0.00,0.00, passenger none\n"
				+ "[show Steve] effect SPEED amplifier 1\n[show Steve] hidden players [Alex]\n"));
		// Chat was toggled off in the first run, so Steve must not receive Alex's line.
		assertFalse(out.contains("[Steve] <Alex> hello"));
		assertTrue(out.contains("§7Speed mode disabled"), "stored once, so one toggle turns it off");
		try (Connection db = DriverManager.getConnection("jdbc:sqlite:" + folder.resolve("plugins/PlayerOptions/data.db"));
				ResultSet rows = db.createStatement().executeQuery("SELECT count(*), sum(speed), sum(fly) FROM playeroptions")) {
			// Steve turned speed off again in this run and fly stays on, so the sums over both
			// rows are 0 and 1.
			assertEquals(2, rows.getInt(1), "a row for Steve and one for Alex");
			assertEquals(0, rows.getInt(2));
			assertEquals(1, rows.getInt(3));
		}
	}

	@Test
	void aStoredOptionComesBackOnlyWithItsPermission() throws Exception {
		StandIn.run(folder, false, "op Steve", "join Steve", "Steve /speed", "Steve /jump");
		// Steve is not op this time and holds only the jump permission, so only the stored jump
		// comes back and not the stored speed.
		String out = StandIn.run(folder, false, "perm Steve playeroptions.jump", "join Steve", "show Steve");
		assertTrue(out.contains("[show Steve] effect JUMP amplifier 1\n[show Steve] hidden players []"));
		assertFalse(out.contains("effect SPEED"));
	}

	/** Needs the MariaDB server that test.sh brings up. */
	@Test
	void optionsAreKeptInMySql() throws Exception {
		String url = "jdbc:mysql://localhost:3306/playeroptions_test";
		try (Connection db = DriverManager.getConnection(url, "playeroptions", "playeroptions")) {
			// Dropping the table first means the plugin must create it, and the row count starts
			// from zero.
			db.createStatement().executeUpdate("DROP TABLE IF EXISTS playeroptions");
			Files.createDirectories(folder.resolve("plugins/PlayerOptions"));
			Files.write(folder.resolve("plugins/PlayerOptions/config.yml"), ("dataStorage:\n  type: mysql\n  host: localhost\n  port: 3306\n"
					+ "  database: playeroptions_test\n  username: playeroptions\n  password: playeroptions\n").getBytes(StandardCharsets.UTF_8));
			// Jump is stored, restored after the quit and rejoin, then toggled off while double
			// jump is toggled on, giving the 0 and 1 checked below.
			String out = StandIn.run(folder, false, "op Steve", "join Steve", "Steve /jump", "quit Steve", "wait 25", "join Steve", "show Steve",
					"Steve /jump", "Steve /doublejump");
			assertTrue(out.contains("Data set to MySQL"));
			assertTrue(out.contains("[show Steve] effect JUMP amplifier 1\n"));
			try (ResultSet rows = db.createStatement().executeQuery("SELECT count(*), jump, doublejump FROM playeroptions")) {
				rows.next();
				assertEquals(1, rows.getInt(1));
				assertEquals(0, rows.getInt(2));
				assertEquals(1, rows.getInt(3));
			}
		}
	}
}
