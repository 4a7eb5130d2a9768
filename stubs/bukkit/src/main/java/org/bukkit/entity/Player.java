// Stand-in for the Bukkit API 1.12.2 (see README): a player of the stand-in server. It keeps its
// state and prints each message, note, sound and effect it receives as "[name] ...".
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Instrument;
import org.bukkit.Location;
import org.bukkit.Note;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class Player implements HumanEntity {

	private final String name;
	private final UUID uuid;
	private boolean op;
	private final Set<String> permissions = new HashSet<String>();
	private Location location;
	private boolean onGround = true;
	private final PlayerInventory inventory = new PlayerInventory();
	private InventoryView openInventory;
	private boolean allowFlight;
	private boolean flying;
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();
	private final Set<Player> hidden = new LinkedHashSet<Player>();
	private Entity passenger;
	private Vector velocity = new Vector(0, 0, 0);

	/** An offline-mode player: the UUID follows from the name, as on a server without sign-in. */
	public Player(String name, Location location) {
		this.name = name;
		this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		this.location = location;
	}

	private void print(String text) {
		System.out.println("[" + name + "] " + text);
	}

	@Override
	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return uuid;
	}

	@Override
	public void sendMessage(String message) {
		print(message);
	}

	/** An operator has every permission. */
	@Override
	public boolean hasPermission(String node) {
		return op || permissions.contains(node);
	}

	public void setOp(boolean value) {
		op = value;
	}

	/** Stand-in server only: grants one permission node. */
	public void addPermission(String node) {
		permissions.add(node);
	}

	public boolean performCommand(String command) {
		return Bukkit.getServer().dispatchCommand(this, command);
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location.clone();
	}

	public boolean teleport(Location location) {
		this.location = location.clone();
		return true;
	}

	@Deprecated
	public boolean isOnGround() {
		return onGround;
	}

	/** Stand-in server only: the player stands on the ground or is in the air. */
	public void setOnGround(boolean onGround) {
		this.onGround = onGround;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public InventoryView openInventory(Inventory inventory) {
		openInventory = new InventoryView(inventory);
		return openInventory;
	}

	/** The open chest's view, or null when the player has none open. */
	public InventoryView getOpenInventory() {
		return openInventory;
	}

	public void closeInventory() {
		openInventory = null;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	/** Taking flight away also ends a flight. */
	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
		flying = flying && flight;
	}

	public boolean isFlying() {
		return flying;
	}

	public void setFlying(boolean value) {
		flying = value;
	}

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return effects.values();
	}

	public void hidePlayer(Player player) {
		hidden.add(player);
	}

	public void showPlayer(Player player) {
		hidden.remove(player);
	}

	public boolean canSee(Player player) {
		return !hidden.contains(player);
	}

	@Deprecated
	public boolean setPassenger(Entity passenger) {
		this.passenger = passenger;
		return true;
	}

	@Deprecated
	public Entity getPassenger() {
		return passenger;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}

	public Vector getVelocity() {
		return velocity;
	}

	public void playNote(Location loc, Instrument instrument, Note note) {
		print("note " + instrument + " " + note.getId());
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		print("sound " + sound);
	}

	@Deprecated
	public void playEffect(Location loc, Effect effect, int data) {
		print("effect " + effect + " at " + loc);
	}
}
