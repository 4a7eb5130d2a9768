package com.solnorex.playeroptions;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.statiocraft.jukebox.scJukeBox;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PipedReader;
import java.io.PipedWriter;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;
import standin.StandInServer;

/**
 * Runs the stand-in server in this JVM on a folder, with this plugin and, with hooks, the
 * icJukeBox and PlaceholderAPI stand-ins, fed console lines; collects what it prints.
 */
class StandIn {

	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private final PipedWriter input = new PipedWriter();
	private final Thread server;
	private final PrintStream stdout = System.out;

	StandIn(Path folder, boolean hooks) throws IOException, InterruptedException {
		this(new StandInServer(folder.toFile()), hooks);
	}

	StandIn(StandInServer host, boolean hooks) throws IOException, InterruptedException {
		List<File> plugins = new ArrayList<File>();
		plugins.add(location(DeluxePlayerOptions.class));
		if (hooks) {
			plugins.add(location(scJukeBox.class));
			plugins.add(location(PlaceholderExpansion.class));
		}
		PipedReader lines = new PipedReader(input);
		System.setOut(new PrintStream(output, true, "UTF-8"));
		server = new Thread(() -> {
			try {
				host.run(plugins, lines);
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
		server.start();
		// The update check runs on another thread: its line (no internet here) comes before any other.
		await("Failed to check for a update on spigot.");
	}

	/** One run: the lines, then the end of input, which stops the server. */
	static String run(Path folder, boolean hooks, String... lines) throws Exception {
		StandIn server = new StandIn(folder, hooks);
		server.send(lines);
		return server.stop();
	}

	void send(String... lines) throws IOException {
		input.write(String.join("\n", lines) + "\n");
		input.flush();
	}

	/** Waits until the server has printed the text. */
	void await(String text) throws InterruptedException {
		for (int i = 0; i < 200 && !output().contains(text); i++) {
			Thread.sleep(50);
		}
		assertTrue(output().contains(text), text);
	}

	String stop() throws Exception {
		input.close();
		server.join(60000);
		System.setOut(stdout);
		System.out.print(output());
		return output();
	}

	private String output() {
		return new String(output.toByteArray(), StandardCharsets.UTF_8);
	}

	static String read(Path file) {
		try {
			return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Replaces text in a file of the plugin's data folder. */
	static void edit(Path folder, String file, String from, String to) throws IOException {
		Path path = folder.resolve("plugins/PlayerOptions/" + file);
		String text = read(path);
		assertTrue(text.contains(from), from);
		Files.write(path, text.replace(from, to).getBytes(StandardCharsets.UTF_8));
	}

	private static File location(Class<?> type) {
		try {
			return new File(type.getProtectionDomain().getCodeSource().getLocation().toURI());
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}
}
