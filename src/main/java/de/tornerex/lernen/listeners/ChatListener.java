package de.tornerex.lernen.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {

	/**
	 * %1$s is the player's name and %2$s the message, in that order.
	 */
	@EventHandler
	public void handlePlayerChat(AsyncPlayerChatEvent event) {
		// A gray name, as in the join message, then the message in white, e.g. "Steve: hi".
		event.setFormat("\u00a77%1$s\u00a78: \u00a7f%2$s");
	}

}
