package com.solnorex.playeroptions;

import com.solnorex.core.CoreConfig;
import com.solnorex.core.CoreMaterial;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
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

/**
 * The plugin's listener: options restored on join and stored on quit, the menu and the toggle
 * items, hidden chat and players, double jump and stacker.
 */
public class OptionsEvent implements Listener {

	/**
	 * The options of menu.yml and toggleitems.yml; each one runs the command of its name in lower
	 * case.
	 */
	private static final String[] OPTIONS = {"Speed", "Jump", "DoubleJump", "Fly", "Stacker", "Visibility", "Chat", "Radio"};

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		new OptionsData(p).Load();
		Util.udateinv(p);
		boolean hides = DeluxePlayerOptions.HidePlayer.contains(p.getName());
		for (Player other : Bukkit.getOnlinePlayers()) {
			if (other != p) {
				if (DeluxePlayerOptions.HidePlayer.contains(other.getName()) && !p.hasPermission("playeroptions.visibility.vip")) {
					other.hidePlayer(p);
				}
				if (hides && !other.hasPermission("playeroptions.visibility.vip")) {
					p.hidePlayer(other);
				}
			}
		}
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		new OptionsData(p).save();
		List<List<String>> lists = Arrays.asList(DeluxePlayerOptions.HidePlayer, DeluxePlayerOptions.Speed, DeluxePlayerOptions.Jump, DeluxePlayerOptions.DoubleJump,
				DeluxePlayerOptions.Fly, DeluxePlayerOptions.HideChat, DeluxePlayerOptions.Stacker, DeluxePlayerOptions.Radio);
		for (List<String> list : lists) {
			list.remove(p.getName());
		}
	}

	/**
	 * A click in the options menu never moves an item. An offered option's item or status item
	 * runs its command and the menu opens again with the new state; Close closes it.
	 */
	@EventHandler
	public void onMenuClick(InventoryClickEvent e) {
		if (!e.getInventory().getTitle().equals(Util.rColor(DeluxePlayerOptions.menu.getString("Name")))) {
			return;
		}
		e.setCancelled(true);
		Player p = (Player) e.getWhoClicked();
		int slot = e.getRawSlot();
		for (String option : OPTIONS) {
			if (offered(DeluxePlayerOptions.menu, option) && (slot == DeluxePlayerOptions.menu.getInt(option + ".slot")
					|| DeluxePlayerOptions.menu.getBoolean(option + ".itemuse-enable") && slot == DeluxePlayerOptions.menu.getInt(option + ".itemuse-slot"))) {
				p.performCommand(option.toLowerCase());
				OptionsMenu.open(p);
				return;
			}
		}
		if (slot == DeluxePlayerOptions.menu.getInt("Close.slot")) {
			p.closeInventory();
		}
	}

	/**
	 * A right click with an offered option's toggle item, held in that option's slot, runs its
	 * command.
	 */
	@EventHandler
	public void onToggleItem(PlayerInteractEvent e) {
		if (e.getItem() == null || e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK) {
			return;
		}
		Player p = e.getPlayer();
		for (String option : OPTIONS) {
			if (offered(DeluxePlayerOptions.toggleItems, option) && p.getInventory().getHeldItemSlot() == DeluxePlayerOptions.toggleItems.getInt(option + ".slot")
					&& e.getItem().getType() == CoreMaterial.getMaterial(DeluxePlayerOptions.toggleItems.getInt(option + ".id"))) {
				e.setCancelled(true);
				p.performCommand(option.toLowerCase());
				return;
			}
		}
	}

	/**
	 * Players in HideChat may not chat and receive nobody's chat.
	 */
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		if (DeluxePlayerOptions.HideChat.contains(e.getPlayer().getName())) {
			e.setCancelled(true);
			e.getPlayer().sendMessage(Util.rColor(Messages.Prefix() + Messages.Chat_Disabled()));
			return;
		}
		e.getRecipients().removeIf(recipient -> DeluxePlayerOptions.HideChat.contains(recipient.getName()));
	}

	/**
	 * A double jumper may fly again once on the ground, so that the next jump in the air is seen.
	 */
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (doubleJumps(p) && p.isOnGround()) {
			p.setAllowFlight(true);
		}
	}

	/**
	 * A double jumper's flight becomes a launch up and forward; flight stays off until they land.
	 */
	@EventHandler
	public void onDoubleJump(PlayerToggleFlightEvent e) {
		Player p = e.getPlayer();
		if (!doubleJumps(p)) {
			return;
		}
		e.setCancelled(true);
		p.setAllowFlight(false);
		p.setVelocity(p.getLocation().getDirection().multiply(1.5D).setY(1.0D));
		if (DeluxePlayerOptions.config.getBoolean("doublejump-sound.enable")) {
			p.playSound(p.getLocation(), Sound.valueOf(DeluxePlayerOptions.config.getString("doublejump-sound.sound")), 1.0F, 1.0F);
		}
		if (DeluxePlayerOptions.config.getBoolean("doublejump-particles.enable")) {
			Util.playerPlayEffect(p);
		}
	}

	/**
	 * Right-clicking a player rides on their head when both have stacker on.
	 */
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onStacker(PlayerInteractEntityEvent e) {
		if (!(e.getRightClicked() instanceof Player)) {
			return;
		}
		Player p = e.getPlayer();
		Player clicked = (Player) e.getRightClicked();
		if (!DeluxePlayerOptions.Stacker.contains(p.getName())) {
			p.sendMessage(Util.rColor(Messages.Prefix() + Messages.You_Stacker_Disabled()));
		} else if (!DeluxePlayerOptions.Stacker.contains(clicked.getName())) {
			p.sendMessage(Util.rColor(Messages.Prefix() + Messages.Player_Stacker_Disabled()));
		} else {
			clicked.setPassenger(p);
		}
	}

	private static boolean doubleJumps(Player p) {
		return DeluxePlayerOptions.DoubleJump.contains(p.getName()) && !DeluxePlayerOptions.Fly.contains(p.getName());
	}

	/**
	 * An option is offered while its file enables it; Radio only with icJukeBox.
	 */
	private static boolean offered(CoreConfig file, String option) {
		return file.getBoolean(option + ".enable") && (!option.equals("Radio") || DeluxePlayerOptions.JukeBox);
	}
}
