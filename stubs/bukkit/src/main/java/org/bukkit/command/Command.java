// Stand-in for the Bukkit API 1.12.2 (see README).
package org.bukkit.command;

public abstract class Command {

	private String usageMessage;

	protected Command(String name) {
		this.usageMessage = "/" + name;
	}

	public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);

	public String getUsage() {
		return usageMessage;
	}

	/**
	 * Null stays null here; Bukkit stores an empty string.
	 */
	public Command setUsage(String usage) {
		this.usageMessage = usage;
		return this;
	}
}
