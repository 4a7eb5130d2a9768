// Stand-in for the Bukkit API 1.12.2 (see README).
package org.bukkit.entity;

public interface HumanEntity extends Entity {
}
