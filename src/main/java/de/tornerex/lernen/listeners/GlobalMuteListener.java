/*
 * Cancels chat while GlobalMuteCommand.chatOpen is false and tells the sender that the chat is
 * muted.
 */
package de.tornerex.lernen.listeners;

import de.tornerex.lernen.commands.GlobalMuteCommand;
import de.tornerex.lernen.main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class GlobalMuteListener implements Listener {

	@EventHandler
	public void handlePlayerChat(AsyncPlayerChatEvent event) {
		// Players with et.globalmute still talk while the chat is muted.
		if(!GlobalMuteCommand.chatOpen && !event.getPlayer().hasPermission("et.globalmute")){
			// A cancelled event is not broadcast, so only the sender sees the notice.
			event.setCancelled(true);
			event.getPlayer().sendMessage(Main.pre + " \u00a7cThe chat is muted!");
		}
	}

}
