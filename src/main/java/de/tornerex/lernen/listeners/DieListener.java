/*
 * Sets every player death message to an empty string whenever a player dies.
 */
package de.tornerex.lernen.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DieListener implements Listener {
	
	
	@EventHandler
	public void handlePlayerDie(PlayerDeathEvent event) {
		event.setDeathMessage("");
	}
	

}
