// Stand-in Minecraft server (see README), not a game server: it loads the plugin jars in plugins/,
// enables them, runs their commands, events and scheduler tasks at 20 ticks a second, and plays the
// players that the console lines on standard input describe. Everything a player or the console
// receives is printed with the receiver's name; the server's own lines start with [server].
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scheduler.BukkitScheduler;

public class StandInServer implements Server, PluginManager, BukkitScheduler {

	/** Console lines that name a player second; any other line that names one first is typed by that player. */
	private static final List<String> PLAYER_LINES = Arrays.asList("quit", "click", "use", "rightclick", "ground", "air", "jump", "show");

	private final File folder;
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final Map<String, JavaPlugin> plugins = new LinkedHashMap<String, JavaPlugin>();
	private final Set<String> ops = new HashSet<String>();
	private final Map<String, Set<String>> permissions = new HashMap<String, Set<String>>();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final List<Handler> handlers = new ArrayList<Handler>();
	private final List<Task> tasks = new ArrayList<Task>();
	private final ExecutorService async = Executors.newCachedThreadPool();
	private final ConsoleCommandSender console = new ConsoleCommandSender() {
		@Override
		public void sendMessage(String message) {
			System.out.println("[CONSOLE] " + message);
		}

		@Override
		public String getName() {
			return "CONSOLE";
		}

		@Override
		public boolean hasPermission(String name) {
			return true;
		}
	};
	private volatile long tick;
	private int taskId;
	private boolean running = true;

	/** The server's folder; plugin data folders are its plugins/<name>/. */
	public StandInServer(File folder) {
		this.folder = folder;
	}

	public static void main(String[] args) throws Exception {
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		new StandInServer(new File(".")).run(jars == null ? new ArrayList<File>() : Arrays.asList(jars), new InputStreamReader(System.in));
	}

	/** Loads and enables the plugins, then runs the console lines until "stop" or the end of input. */
	public void run(List<File> pluginFiles, Reader input) throws Exception {
		Bukkit.setServer(this);
		log("Starting the stand-in server for Bukkit " + getBukkitVersion());
		load(pluginFiles);
		BlockingQueue<String> lines = new LinkedBlockingQueue<String>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(input)) {
				for (String line = in.readLine(); line != null; line = in.readLine()) {
					lines.add(line);
				}
			} catch (IOException e) {
				log("Console input failed: " + e.getMessage());
			}
			lines.add("stop");
		});
		reader.setDaemon(true);
		reader.start();
		long resume = 0;
		while (running) {
			long next = System.currentTimeMillis() + 50;
			tick++;
			runTasks(false);
			for (String line; running && tick >= resume && (line = lines.poll()) != null;) {
				resume = tick + console(line.trim());
			}
			Thread.sleep(Math.max(0, next - System.currentTimeMillis()));
		}
	}

	private void load(List<File> files) throws Exception {
		URL[] urls = new URL[files.size()];
		Map<String, PluginDescriptionFile> found = new LinkedHashMap<String, PluginDescriptionFile>();
		for (int i = 0; i < urls.length; i++) {
			urls[i] = files.get(i).toURI().toURL();
			try (URLClassLoader jar = new URLClassLoader(new URL[] {urls[i]}, null); InputStream yml = jar.getResourceAsStream("plugin.yml")) {
				PluginDescriptionFile description = new PluginDescriptionFile(yml);
				found.put(description.getName(), description);
			}
		}
		// One class loader serves every jar here; Bukkit gives each plugin its own.
		ClassLoader loader = new URLClassLoader(urls, getClass().getClassLoader());
		List<PluginDescriptionFile> order = new ArrayList<PluginDescriptionFile>(found.values());
		// the plugins that others soft-depend on come first
		order.sort(Comparator.comparingLong(description -> description.getSoftDepend().stream().filter(found::containsKey).count()));
		for (PluginDescriptionFile description : order) {
			log("Loading " + description.getName() + " v" + description.getVersion());
			JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
			plugin.init(this, description, new File(folder, "plugins/" + description.getName()));
			for (Map.Entry<String, Map<String, Object>> entry : description.getCommands().entrySet()) {
				PluginCommand command = new PluginCommand(entry.getKey(), plugin);
				if (entry.getValue() != null && entry.getValue().get("usage") != null) {
					command.setUsage(entry.getValue().get("usage").toString());
				}
				commands.put(entry.getKey().toLowerCase(), command);
			}
			plugins.put(description.getName(), plugin);
		}
		for (JavaPlugin plugin : plugins.values()) {
			log("Enabling " + plugin.getName());
			plugin.setEnabled(true);
			try {
				plugin.onEnable();
			} catch (Throwable e) {
				log("Error occurred while enabling " + plugin.getName());
				e.printStackTrace(System.out);
				plugin.setEnabled(false);
			}
		}
	}

	/** Runs one console line; returns the ticks to wait before the next. */
	private long console(String line) {
		try {
			if (line.isEmpty()) {
				return 0;
			}
			if (line.startsWith("/")) {
				dispatchCommand(console, line.substring(1));
				return 0;
			}
			String[] words = line.split(" +");
			switch (words[0]) {
			case "wait":
				return Long.parseLong(words[1]);
			case "stop":
				stop();
				return 0;
			case "join":
				join(words[1], words.length > 2 ? words[2] : "world");
				return 0;
			case "op":
				ops.add(words[1]);
				grant(words[1]);
				return 0;
			case "perm":
				permissions.computeIfAbsent(words[1], name -> new HashSet<String>()).add(words[2]);
				grant(words[1]);
				return 0;
			default:
				break;
			}
			boolean action = PLAYER_LINES.contains(words[0]) && words.length > 1;
			Player player = online(action ? words[1] : words[0]);
			if (!action) {
				String text = line.substring(words[0].length()).trim();
				if (text.startsWith("/")) {
					log(player.getName() + " issued server command: " + text);
					player.performCommand(text.substring(1));
				} else {
					chat(player, text);
				}
				return 0;
			}
			switch (words[0]) {
			case "quit":
				quit(player);
				break;
			case "click":
				click(player, Integer.parseInt(words[2]));
				break;
			case "use":
				use(player, Integer.parseInt(words[2]));
				break;
			case "rightclick":
				callEvent(new PlayerInteractEntityEvent(player, online(words[2])));
				break;
			case "ground":
			case "air":
				move(player, words[0].equals("ground"));
				break;
			case "jump":
				jump(player);
				break;
			default:
				show(player);
			}
		} catch (Exception e) {
			log("Cannot run \"" + line + "\": " + e);
		}
		return 0;
	}

	private Player online(String name) {
		Player player = players.get(name);
		if (player == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}

	/** Ops and permissions are kept by name, across joins, as a server keeps them in its files. */
	private void grant(String name) {
		Player player = players.get(name);
		if (player != null) {
			player.setOp(ops.contains(name));
			for (String node : permissions.getOrDefault(name, Collections.<String>emptySet())) {
				player.addPermission(node);
			}
		}
	}

	private void join(String name, String world) {
		Player player = new Player(name, new Location(() -> world, 0.5, 64, 0.5, 0, 0));
		players.put(name, player);
		grant(name);
		log(name + " joined in " + world);
		callEvent(new PlayerJoinEvent(player));
	}

	private void quit(Player player) {
		callEvent(new PlayerQuitEvent(player));
		players.remove(player.getName());
		log(player.getName() + " left");
	}

	private void click(Player player, int slot) {
		InventoryView view = player.getOpenInventory();
		if (view == null) {
			log(player.getName() + " has no inventory open");
		} else {
			callEvent(new InventoryClickEvent(player, view.getTopInventory(), slot));
		}
	}

	/** Holds the hotbar slot and right-clicks with its item. */
	private void use(Player player, int slot) {
		player.getInventory().setHeldItemSlot(slot);
		callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, player.getInventory().getItem(slot)));
	}

	/** Onto the ground (y 64) or three blocks into the air. */
	private void move(Player player, boolean ground) {
		Location to = player.getLocation();
		player.teleport(to.add(0, (ground ? 64 : 67) - to.getY(), 0));
		player.setOnGround(ground);
		// A cancelled move is not undone here; Bukkit sends the player back to where the move
		// started.
		callEvent(new PlayerMoveEvent(player));
	}

	/** Jump pressed in the air: flight toggles where it is allowed and the event is not cancelled. */
	private void jump(Player player) {
		if (player.getAllowFlight()) {
			PlayerToggleFlightEvent event = new PlayerToggleFlightEvent(player, !player.isFlying());
			callEvent(event);
			if (!event.isCancelled()) {
				player.setFlying(event.isFlying());
			}
		}
	}

	private void chat(Player player, String text) {
		// Fired on the main thread with async false; Bukkit fires player chat off the main thread
		// with async true.
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(false, player, text, new LinkedHashSet<Player>(players.values()));
		callEvent(event);
		if (!event.isCancelled()) {
			String message = "<" + player.getName() + "> " + event.getMessage();
			console.sendMessage(message);
			for (Player recipient : event.getRecipients()) {
				recipient.sendMessage(message);
			}
		}
	}

	private void show(Player player) {
		StringBuilder text = new StringBuilder("world ").append(player.getWorld().getName())
				.append(player.isOnGround() ? ", on the ground" : ", in the air")
				.append(", allow-flight ").append(player.getAllowFlight()).append(", flying ").append(player.isFlying())
				.append(", velocity ").append(player.getVelocity())
				.append(", passenger ").append(player.getPassenger() == null ? "none" : player.getPassenger().getName());
		for (PotionEffect effect : player.getActivePotionEffects()) {
			text.append("\neffect ").append(effect.getType().getName()).append(" amplifier ").append(effect.getAmplifier());
		}
		List<String> hidden = new ArrayList<String>();
		for (Player other : players.values()) {
			if (!player.canSee(other)) {
				hidden.add(other.getName());
			}
		}
		text.append("\nhidden players ").append(hidden);
		InventoryView view = player.getOpenInventory();
		if (view != null) {
			text.append("\nopen \"").append(view.getTopInventory().getTitle()).append('"');
			items(text, "slot", view.getTopInventory(), view.getTopInventory().getSize());
		}
		items(text, "hotbar", player.getInventory(), 9);
		for (String shown : text.toString().split("\n")) {
			System.out.println("[show " + player.getName() + "] " + shown);
		}
	}

	private void items(StringBuilder text, String where, Inventory inventory, int slots) {
		for (int i = 0; i < slots; i++) {
			ItemStack item = inventory.getItem(i);
			if (item != null) {
				ItemMeta meta = item.getItemMeta();
				text.append('\n').append(where).append(' ').append(i).append(' ').append(item.getType()).append(':')
						.append(item.getDurability()).append(" \"").append(meta.getDisplayName()).append('"');
				if (meta.hasEnchants()) {
					text.append(" glow");
				}
				if (meta.getLore() != null && !meta.getLore().isEmpty()) {
					text.append(" lore ").append(meta.getLore());
				}
			}
		}
	}

	/** Players quit, pending tasks run, plugins are disabled. */
	private void stop() throws InterruptedException {
		for (Player player : new ArrayList<Player>(players.values())) {
			quit(player);
		}
		// Pending tasks run here at once, whatever their delay; Bukkit cancels a plugin's tasks
		// when it disables it.
		runTasks(true);
		async.shutdown();
		async.awaitTermination(1, TimeUnit.MINUTES);
		List<JavaPlugin> enabled = new ArrayList<JavaPlugin>(plugins.values());
		Collections.reverse(enabled);
		for (JavaPlugin plugin : enabled) {
			if (plugin.isEnabled()) {
				log("Disabling " + plugin.getName());
				plugin.onDisable();
				plugin.setEnabled(false);
			}
		}
		log("Stopped");
		running = false;
	}

	private static void log(String text) {
		System.out.println("[server] " + text);
	}

	@Override
	public String getBukkitVersion() {
		return "1.12.2-R0.1-SNAPSHOT";
	}

	@Override
	public Collection<? extends Player> getOnlinePlayers() {
		// A snapshot here; Bukkit returns a read-only view that follows joins and quits.
		return new ArrayList<Player>(players.values());
	}

	@Override
	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public BukkitScheduler getScheduler() {
		return this;
	}

	@Override
	public PluginCommand getPluginCommand(String name) {
		// Case-sensitive here, so only lower-case names match; Bukkit's lookup lowers the name
		// first.
		return commands.get(name);
	}

	@Override
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" +");
		// Only plugin.yml command names are known: no aliases and none of Bukkit's own commands
		// such as help.
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		try {
			return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (Throwable e) {
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			e.printStackTrace(System.out);
			return false;
		}
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		// Only public handlers are found, and the plugin is ignored; Bukkit also finds the
		// listener class's non-public handlers and refuses a plugin that is not enabled.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
					&& Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
				handlers.add(new Handler(listener, method));
			}
		}
	}

	@Override
	public boolean isPluginEnabled(String name) {
		JavaPlugin plugin = plugins.get(name);
		return plugin != null && plugin.isEnabled();
	}

	@Override
	public void callEvent(Event event) {
		// Handlers run in registration order and also see cancelled events; Bukkit calls them by
		// priority and skips ignoreCancelled ones once cancelled.
		for (Handler handler : new ArrayList<Handler>(handlers)) {
			if (handler.method.getParameterTypes()[0].isInstance(event)) {
				try {
					handler.method.invoke(handler.listener, event);
				} catch (InvocationTargetException | IllegalAccessException e) {
					log("Could not pass " + event.getClass().getSimpleName() + " to " + handler.listener.getClass().getName());
					(e.getCause() == null ? e : e.getCause()).printStackTrace(System.out);
				}
			}
		}
	}

	@Override
	public synchronized int scheduleAsyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		// The plugin is ignored; Bukkit refuses a task from a plugin that is not enabled.
		tasks.add(new Task(tick + delay, task));
		return ++taskId;
	}

	/** Runs the tasks that are due, or all of them, on other threads. */
	private void runTasks(boolean all) {
		List<Task> due = new ArrayList<Task>();
		synchronized (this) {
			for (Iterator<Task> it = tasks.iterator(); it.hasNext();) {
				Task task = it.next();
				if (all || task.due <= tick) {
					due.add(task);
					it.remove();
				}
			}
		}
		for (Task task : due) {
			async.execute(() -> {
				try {
					task.task.run();
				} catch (Throwable e) {
					log("A scheduled task failed");
					e.printStackTrace(System.out);
				}
			});
		}
	}

	private static final class Handler {
		final Listener listener;
		final Method method;

		Handler(Listener listener, Method method) {
			this.listener = listener;
			this.method = method;
		}
	}

	private static final class Task {
		final long due;
		final Runnable task;

		Task(long due, Runnable task) {
			this.due = due;
			this.task = task;
		}
	}
}
