// Stand-in for the Bukkit API 1.12.2 (see README).
package org.bukkit.event;

public abstract class Event {
}
