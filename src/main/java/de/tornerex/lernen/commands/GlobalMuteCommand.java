/*
 * Toggles a shared chat-open flag for senders with et.globalmute and tells the sender whether chat
 * is now muted or unmuted.
 */
package de.tornerex.lernen.commands;

import de.tornerex.lernen.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class GlobalMuteCommand implements CommandExecutor {

	/**
	 * Being static and public, this single flag is shared by every instance and can be read from
	 * other classes; true means open, and it starts open.
	 */
	public static boolean chatOpen = true;
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!sender.hasPermission("et.globalmute")) {
			sender.sendMessage("§cYou have no rights for that!");
			return true;
			}if (chatOpen) {
				chatOpen = false;
				sender.sendMessage(Main.pre + " §fThe chat was muted from §5" + sender.getName() +  " §f!");
			}
			
			else {
				chatOpen = true;
				sender.sendMessage(Main.pre + " §fThe chat was unmuted from §5 " + sender.getName() + "§f!");
			}
		return false;
	}
		
	}
