/*
 * Checks the event handlers: the double jump launch and its sound and particles, fly taking
 * precedence over double jump, stacker riding, visibility hiding, chat blocking and the toggle
 * items. Lines such as "ground", "air", "jump", "rightclick" and "use" set a player's state or act
 * for them, and "show" prints that state.
 */
package com.solnorex.playeroptions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EventsTest {

	private static final String PREFIX = "§8§lPlayerOptions §f>> §7";

	@TempDir
	Path folder;

	@Test
	void aDoubleJumpInTheAirLaunchesThePlayerWithSoundAndParticles() throws Exception {
		String out = StandIn.run(folder, false, "op Steve", "join Steve", "Steve /doublejump", "ground Steve", "show Steve",
				"air Steve", "jump Steve", "show Steve", "ground Steve", "show Steve", "Steve /doublejump", "air Steve", "jump Steve", "show Steve");
		// After this split, shows[1] to shows[4] hold the state printed by each of the four show
		// lines.
		String[] shows = out.split("\\[show Steve\\] world world, ");
		assertTrue(shows[1].startsWith("on the ground, allow-flight true, flying false, velocity 0.00,0.00,0.00"));
		// Facing along +Z, the direction times 1.5 gives Z 1.50, and setY(1.0) replaces the
		// vertical part, so the velocity is -0.00,1.00,1.50.
		assertTrue(shows[2].startsWith("in the air, allow-flight false, flying false, velocity -0.00,1.00,1.50"));
		// Landing turns allow-flight back on, which is what lets the next jump in the air be
		// caught.
		assertTrue(shows[3].startsWith("on the ground, allow-flight true"));
		// The second /doublejump turns the option off, so this jump leaves the velocity unchanged.
		assertTrue(shows[4].startsWith("in the air, allow-flight false, flying false"));
		assertTrue(shows[1].contains("[Steve] sound ENTITY_GENERIC_EXPLODE\n[Steve] effect MOBSPAWNER_FLAMES at world 1.4,68.5,0.5\n"));
		// split returns one more piece than there are matches, so 31 means the launch sent 30
		// flame effects.
		assertEquals(31, shows[1].split("effect MOBSPAWNER_FLAMES").length);
	}

	@Test
	void aFlyingPlayerFliesInsteadOfDoubleJumpingAndTheEffectFallsBackWhenUnknown() throws Exception {
		// This first run only creates the default files so the next lines can edit them.
		StandIn.run(folder, false);
		StandIn.edit(folder, "config.yml", "effect: MOBSPAWNER_FLAMES", "effect: NO_SUCH_EFFECT");
		StandIn.edit(folder, "config.yml", "doublejump-sound:\n  enable: true", "doublejump-sound:\n  enable: false");
		String out = StandIn.run(folder, false, "op Steve", "op Alex", "join Steve", "join Alex", "Steve /doublejump", "Steve /fly",
				"Alex /doublejump", "ground Steve", "ground Alex", "air Steve", "air Alex", "jump Steve", "jump Alex", "Steve /doublejump", "show Steve", "show Alex");
		// Steve has both DoubleJump and Fly, so his jump becomes real flight with no launch.
		assertTrue(out.contains("[show Steve] world world, in the air, allow-flight true, flying true, velocity 0.00,0.00,0.00"));
		assertTrue(out.contains("[show Alex] world world, in the air, allow-flight false, flying false, velocity -0.00,1.00,1.50"));
		assertFalse(out.contains("[Steve] effect"));
		assertFalse(out.contains("sound"));
		// Alex still gets MOBSPAWNER_FLAMES although config names NO_SUCH_EFFECT, so an unknown
		// effect falls back to the default.
		assertTrue(out.contains("[Alex] effect MOBSPAWNER_FLAMES"));
	}

	@Test
	void stackerRidesOnlyWhenBothHaveItOn() throws Exception {
		String out = StandIn.run(folder, false, "op Steve", "op Alex", "join Steve", "join Alex", "rightclick Steve Alex",
				"Steve /stacker", "rightclick Steve Alex", "show Alex", "Alex /stacker", "rightclick Steve Alex", "show Alex");
		// The first click fails on Steve's own setting and the second on Alex's; only the third,
		// with both on, seats Steve on Alex.
		assertTrue(out.contains("[Steve] " + PREFIX + "§7You has stacker disabled\n"));
		assertTrue(out.contains("[Steve] " + PREFIX + "§7The player has stacker disabled\n"));
		assertTrue(out.contains("passenger none"));
		assertTrue(out.contains("[show Alex] world world, on the ground, allow-flight false, flying false, velocity 0.00,0.00,0.00, passenger Steve"));
	}

	@Test
	void visibilityHidesAllButVipPlayersAlsoThoseWhoJoinLater() throws Exception {
		String out = StandIn.run(folder, false, "op Steve", "perm Vip playeroptions.visibility.vip", "join Steve", "join Alex", "join Vip",
				"Steve /visibility", "join Bob", "show Steve", "show Bob", "Steve /visibility", "show Steve");
		// Vip holds playeroptions.visibility.vip and stays visible, while Bob, who joined after
		// the toggle, is hidden by the join handler.
		assertTrue(out.contains("[show Steve] hidden players [Alex, Bob]\n"));
		assertTrue(out.contains("[show Bob] hidden players []\n"));
		assertTrue(out.contains("[Steve] " + PREFIX + "§7Visibility enabled\n[show Steve] world"));
		// endsWith pins the last state: nobody is hidden after the second toggle, and the quit
		// lines follow.
		assertTrue(out.endsWith("[show Steve] hidden players []\n[show Steve] hotbar 6 EYE_OF_ENDER:0 \"§3§lVisibility §7(Right click to disable)\" glow lore [§7Changes the visibility , §7to see players]\n"
				+ "[server] Steve left\n[server] Alex left\n[server] Vip left\n[server] Bob left\n[server] Disabling PlayerOptions\n[server] Stopped\n"));
	}

	@Test
	void aPlayerWithChatOffNeitherReceivesNorSendsChat() throws Exception {
		String out = StandIn.run(folder, false, "op Steve", "join Steve", "join Alex", "Steve /chat", "Alex hello", "Steve hi");
		// Alex's line reaches the console and Alex but not Steve, and Steve's own "hi" is
		// cancelled with a notice.
		assertTrue(out.contains("[CONSOLE] <Alex> hello\n[Alex] <Alex> hello\n[Steve] " + PREFIX + "§7Chat disabled, enable it at the preferences.\n"));
		assertFalse(out.contains("[Steve] <"));
		assertFalse(out.contains("<Steve> hi"));
	}

	@Test
	void toggleItemsAreGivenOnJoinAndARightClickTogglesTheirOption() throws Exception {
		String out = StandIn.run(folder, false, "op Steve", "join Steve", "show Steve", "use Steve 5", "use Steve 6", "show Steve");
		assertTrue(out.contains("[show Steve] hidden players []\n[show Steve] hotbar 6 EYE_OF_ENDER:0 \"§3§lVisibility §7(Right click to disable)\" glow lore [§7Changes the visibility , §7to see players]\n"));
		assertTrue(out.contains("[Steve] " + PREFIX + "§7Visibility disabled\n"));
		assertTrue(out.contains("[show Steve] hotbar 6 EYE_OF_ENDER:0 \"§3§lVisibility §7(Right click to enable)\" lore"));
		// The transcript holds exactly one note, so only the use in slot 6 toggled an option.
		assertEquals(1, out.split("note PIANO").length - 1);
	}
}
