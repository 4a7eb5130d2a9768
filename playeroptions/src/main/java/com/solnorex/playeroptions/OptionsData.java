/*
 * Keeps one player's eight on/off options in step between the plugin's shared per-name collections
 * and the storage behind DeluxePlayerOptions.data, which is keyed by the player's UUID. save()
 * snapshots collection membership into 0/1 fields and writes them on an async task. Load() reads
 * the stored row back, re-adds the name to each collection and reapplies speed, jump and flight.
 * clear() only refreshes the fields from current membership.
 */
package com.solnorex.playeroptions;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class OptionsData {
	/**
	 * Each option field holds 1 when on and 0 when off, and is written only by the check methods
	 * and Load().
	 */
	private int hideplayer;
	private int speed;
	private int jump;
	private int doublejump;
	private int fly;
	private int hidechat;
	private int stacker;
	private int radio;
	/**
	 * The name is the key in the shared collections, while uuid keys the stored row.
	 */
	private String pn;
	private String uuid;
	private Player pp;
	
	public OptionsData(Player pp) {
		this.pp = pp;
		this.pn = pp.getName();
		this.uuid = pp.getUniqueId().toString();
	}
	/**
	 * Each check method resets its field to 0 first, so a name missing from the collection yields
	 * 0 rather than a value left over from an earlier Load().
	 */
	private void checkHidePlayer() {
		hideplayer = 0;
		if (DeluxePlayerOptions.HidePlayer.contains(pn))
			hideplayer = 1;
	}
	private void checkSpeed() {
		speed = 0;
		if (DeluxePlayerOptions.Speed.contains(pn))
			speed = 1;
	}
	private void checkJump() {
		jump = 0;
		if (DeluxePlayerOptions.Jump.contains(pn))
			jump = 1;
	}
	private void checkDoubleJump() {
		doublejump = 0;
		if (DeluxePlayerOptions.DoubleJump.contains(pn))
			doublejump = 1;
	}
	private void checkfly() {
		fly = 0;
		if (DeluxePlayerOptions.Fly.contains(pn))
			fly = 1;
	}
	private void checkHideChat() {
		hidechat = 0;
		if (DeluxePlayerOptions.HideChat.contains(pn))
			hidechat = 1;
	}
	private void checkStacker() {
		stacker = 0;
		if (DeluxePlayerOptions.Stacker.contains(pn))
			stacker = 1;
	}
	private void checkRadio() {
		radio = 0;
		if (DeluxePlayerOptions.Radio.contains(pn))
			radio = 1;
	}
	
	
	/**
	 * The fields are snapshotted on the calling thread before the task is scheduled.
	 */
	public void save() {
		
		checkHidePlayer();
		checkSpeed();
		checkJump();
		checkfly();
		checkHideChat();
		checkStacker();
		checkDoubleJump();
		checkRadio();
		 
		// Runs the write off the main thread 20 ticks later, which is one second at the normal
		// tick rate. The task reads the fields when it runs, so a clear() or Load() before then
		// changes what is written. It inserts when no row exists for the UUID and otherwise
		// updates, passing the values in the same order as SQLCore.insert.
		DeluxePlayerOptions.getInstance().getServer().getScheduler().scheduleAsyncDelayedTask(DeluxePlayerOptions.getInstance(), new Runnable() {
	            @Override
	            public void run() {
	            	if (!DeluxePlayerOptions.data.checkData(uuid))
	        		DeluxePlayerOptions.data.insert(uuid, hideplayer, speed, jump, fly, hidechat, stacker,doublejump,radio);

	        	else
	        		DeluxePlayerOptions.data.udatePlayerData(uuid, hideplayer, speed, jump, fly, hidechat,stacker,doublejump,radio);
	            }
	        }, 20L);
		 
		
		
	}
	
	public void clear() {
		checkHidePlayer();
		checkSpeed();
		checkJump();
		checkfly();
		checkHideChat();
		checkStacker();
		checkDoubleJump();
		checkRadio();
	}
	
	/**
	 * Does nothing when no row is stored, leaving the fields and collections as they were. The
	 * Load methods only add names, and none removes a name already in a collection.
	 */
	public void Load() {
		if (DeluxePlayerOptions.data.checkData(uuid)) {
			VarDatas datas = DeluxePlayerOptions.data.selePlayerData(uuid);
			this.hideplayer = datas.getHideplayer();
			this.speed = datas.getSpeed();
			this.jump = datas.getJump();
			this.fly = datas.getFly();
			this.hidechat = datas.getHidechat();
			this.stacker = datas.getStacker();
			this.doublejump = datas.getDoublejump();
			this.radio = datas.getRadio();
			LoadHidePlayer();
			LoadSpeed();
			LoadJump();
			Loadfly();
			LoadHideChat();
			LoadStacker();
			LoadDoubleJump();
			LoadRadio();
		}

	}
	/**
	 * Each Load method acts only when its menu section's enable flag is true. It adds the name
	 * only for value 1 with the matching permission. Without that permission the option stays off
	 * in memory, and the next save() writes 0.
	 */
	private void LoadHidePlayer(){
		if (DeluxePlayerOptions.menu.getBoolean("Visibility.enable")) {
			if (hideplayer == 1) {
				if (pp.hasPermission("playeroptions.visibility")) {
					DeluxePlayerOptions.HidePlayer.add(pn);
				}
			}
		}
	}
	private void LoadSpeed(){
		if (DeluxePlayerOptions.menu.getBoolean("Speed.enable")) {
			if (speed == 1) {
				if (pp.hasPermission("playeroptions.speed")) {
					DeluxePlayerOptions.Speed.add(pn);
					// Duration is 100000 ticks, about 83 minutes at 20 ticks per second, and
					// amplifier 1 is the effect's second level.
					pp.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100000, 1));
				}
			} else {

				// A stored 0 strips any speed effect the player already has, whatever its source.
				pp.removePotionEffect(PotionEffectType.SPEED);
			}
		}
	}
	private void LoadJump(){
		if (DeluxePlayerOptions.menu.getBoolean("Jump.enable")) {
			if (jump == 1) {
				if (pp.hasPermission("playeroptions.jump")) {

					DeluxePlayerOptions.Jump.add(pn);
					pp.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 100000, 1));
				}
			} else {
				pp.removePotionEffect(PotionEffectType.JUMP);
			}
		}
	}
	private void LoadDoubleJump(){
		if (DeluxePlayerOptions.menu.getBoolean("DoubleJump.enable")) {
			if (doublejump == 1) {
				if (pp.hasPermission("playeroptions.doublejump")) {
					DeluxePlayerOptions.DoubleJump.add(pn);
				}
			}
		}
	}
	private void Loadfly(){
		if (DeluxePlayerOptions.menu.getBoolean("Fly.enable")) {
			if (fly == 1) {
				if (pp.hasPermission("playeroptions.fly")) {
					DeluxePlayerOptions.Fly.add(pn);
					pp.setAllowFlight(true);
				}
			} else {
				// A stored 0 turns flight off, even if something else had allowed it.
				pp.setAllowFlight(false);
			}

		}
	}
	private void LoadHideChat(){
		if (DeluxePlayerOptions.menu.getBoolean("Chat.enable")) {
			if (hidechat == 1) {
				if (pp.hasPermission("playeroptions.chat")) {
					DeluxePlayerOptions.HideChat.add(pn);
				}
			}
		}
	}
	private void LoadStacker(){
		if (DeluxePlayerOptions.menu.getBoolean("Stacker.enable")) {
			if (stacker == 1) {
				if (pp.hasPermission("playeroptions.stacker")) {
					DeluxePlayerOptions.Stacker.add(pn);
				}
			}

		}
	}
	private void LoadRadio(){
		if (DeluxePlayerOptions.menu.getBoolean("Radio.enable")) {
			if (radio == 1) {
				if (pp.hasPermission("playeroptions.radio")) {
					DeluxePlayerOptions.Radio.add(pn);
				}
			}

		}
	}
	
}
