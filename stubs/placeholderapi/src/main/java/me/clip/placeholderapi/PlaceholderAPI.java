// Stand-in for the PlaceholderAPI plugin (see README): the registered expansions, by identifier.
package me.clip.placeholderapi;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public final class PlaceholderAPI {

	static final Map<String, PlaceholderExpansion> EXPANSIONS = new ConcurrentHashMap<String, PlaceholderExpansion>();

	private static final Pattern PLACEHOLDER = Pattern.compile("%([^_%]+)_([^%]+)%");

	private PlaceholderAPI() {
	}

	public static void registerExpansion(PlaceholderExpansion expansion) {
		EXPANSIONS.put(expansion.getIdentifier().toLowerCase(), expansion);
	}

	/**
	 * Replaces each %<identifier>_<name>% through its expansion; one that has no expansion, or
	 * that the expansion answers with null, stays as it is. Colour codes are translated.
	 */
	public static String setPlaceholders(Player player, String text) {
		Matcher matcher = PLACEHOLDER.matcher(text);
		StringBuffer result = new StringBuffer();
		while (matcher.find()) {
			PlaceholderExpansion expansion = EXPANSIONS.get(matcher.group(1).toLowerCase());
			String value = expansion == null ? null : expansion.onPlaceholderRequest(player, matcher.group(2));
			matcher.appendReplacement(result, Matcher.quoteReplacement(value == null ? matcher.group() : value));
		}
		matcher.appendTail(result);
		return ChatColor.translateAlternateColorCodes('&', result.toString());
	}
}
