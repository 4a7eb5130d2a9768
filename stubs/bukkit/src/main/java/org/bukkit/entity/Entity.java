// Stand-in for the Bukkit API 1.12.2 (see README).
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Entity extends CommandSender {
}
