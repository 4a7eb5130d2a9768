// Stand-in for the Bukkit API 1.12.2 (see README).
package org.bukkit;

public class Note {

	private final byte note;

	public Note(int note) {
		this.note = (byte) note;
	}

	public byte getId() {
		return note;
	}
}
