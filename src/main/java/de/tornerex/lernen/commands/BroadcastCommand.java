/*
 * Joins every argument into one line, converts its ampersand color codes and broadcasts it to all
 * players with a fixed prefix, for et.broadcast holders only.
 */
package de.tornerex.lernen.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class BroadcastCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd,
			String label, String[] args) {
		if(sender.hasPermission("et.broadcast")){
			String br = "";
			// Arguments are joined with one space between them, so {"&aHi","all"} becomes "&aHi
			// all"; with no arguments only the prefix is broadcast.
			for (int i = 0; i < args.length; ++i)
				br = br + (i > 0 ? " " : "") + args[i];
			Bukkit.getServer().broadcastMessage("§6Broadcast §7--->  " + ChatColor.translateAlternateColorCodes('&', br));
			return false;
		}
		// Senders without et.broadcast get this refusal, and nothing is broadcast.
		sender.sendMessage("§cYou have no rights to execute this command!");
		return false;
	}

}
