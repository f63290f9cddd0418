/*
 * Replaces the quit broadcast with a bracketed, color-coded minus sign and the leaving player's
 * name, mirroring the join format.
 */
package de.tornerex.lernen.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class LeaveListener implements Listener {

	@EventHandler
	public void handlePlayerLeave(PlayerQuitEvent e) {
		e.setQuitMessage("\u00a77[" + "\u00a7c-" + "\u00a77]" + " " + e.getPlayer().getName());
	}
	
}
