/*
 * Replaces the server's join broadcast with a bracketed, color-coded plus sign followed by the
 * joining player's name.
 */
package de.tornerex.lernen.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {


	@EventHandler
	public void handlePlayerJoin(PlayerJoinEvent event) {
		event.setJoinMessage("\u00a77[" + "\u00a7a+" + "\u00a77]" + " " + event.getPlayer().getName());
	}


}
