// Stand-in for the Bukkit API 1.12.2 (see README).
package org.bukkit.util;

public class Vector {

	private double x;
	private double y;
	private double z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vector multiply(double m) {
		x *= m;
		y *= m;
		z *= m;
		return this;
	}

	public Vector setY(double y) {
		this.y = y;
		return this;
	}

	@Override
	public String toString() {
		// Two decimals here; Bukkit prints full doubles.
		return String.format("%.2f,%.2f,%.2f", x, y, z);
	}
}
