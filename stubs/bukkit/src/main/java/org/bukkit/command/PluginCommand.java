// Stand-in for the Bukkit API 1.12.2 (see README).
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

/** A plugin.yml command; without an executor of its own, its plugin runs it. */
public class PluginCommand extends Command {

	private final Plugin owningPlugin;
	private CommandExecutor executor;

	public PluginCommand(String name, Plugin owner) {
		super(name);
		this.owningPlugin = owner;
		this.executor = (CommandExecutor) owner;
	}

	/** Runs the executor; when it returns false the sender gets the usage text. */
	@Override
	public boolean execute(CommandSender sender, String commandLabel, String[] args) {
		boolean success = executor.onCommand(sender, this, commandLabel, args);
		if (!success && getUsage().length() > 0) {
			for (String line : getUsage().replace("<command>", commandLabel).split("\n")) {
				sender.sendMessage(line);
			}
		}
		return success;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor == null ? (CommandExecutor) owningPlugin : executor;
	}

	public Plugin getPlugin() {
		return owningPlugin;
	}
}
