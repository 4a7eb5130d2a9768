/*
 * Holds one int per option: hidden players, speed, jump, fly, hidden chat, stacker, double jump
 * and radio. Each starts at 0 and has a getter and a setter. The fields are public too, so callers
 * can read or write them directly, and no range is enforced on any value.
 */
package com.solnorex.playeroptions;

public class VarDatas {
	
	public int hideplayer =0;
	public int speed = 0;
	public int jump = 0;
	public int fly = 0;
	public int hidechat = 0;
	public int stacker = 0;
	public int doublejump = 0;
	public int radio = 0;
	
	public int getHideplayer() {
		return hideplayer;
	}
	public int getSpeed() {
		return speed;
	}
	public int getJump() {
		return jump;
	}
	public int getFly() {
		return fly;
	}
	public int getHidechat() {
		return hidechat;
	}
	public int getStacker() {
		return stacker;
	}
	public int getDoublejump() {
		return doublejump;
	}
	public int getRadio() {
		return radio;
	}
	public void setHideplayer(int hideplayer) {
		this.hideplayer = hideplayer;
	}
	public void setSpeed(int speed) {
		this.speed = speed;
	}
	public void setJump(int jump) {
		this.jump = jump;
	}
	public void setFly(int fly) {
		this.fly = fly;
	}
	public void setHidechat(int hidechat) {
		this.hidechat = hidechat;
	}
	public void setStacker(int stacker) {
		this.stacker = stacker;
	}
	public void setDoublejump(int doublejump) {
		this.doublejump = doublejump;
	}
	public void setRadio(int radio) {
		this.radio = radio;
	}

}
