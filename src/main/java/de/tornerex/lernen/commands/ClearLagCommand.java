/*
 * Removes every dropped item, animal and monster from the world named "world" when a sender with
 * et.clearlag runs ClearLag, then confirms this to the sender.
 */
package de.tornerex.lernen.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Animals;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Monster;

public class ClearLagCommand implements CommandExecutor{
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The name check makes the executor act only for ClearLag; every branch returns false.
		if(cmd.getName().equalsIgnoreCase("ClearLag")){
		// Senders without et.clearlag get no reply.
		if(sender.hasPermission("et.clearlag")){
			
		for(Entity entity : Bukkit.getWorld("world").getEntities()){
			// Players, and any entity outside these three types, are left in place.
			if(entity instanceof Item || entity instanceof Animals || entity instanceof Monster){
				entity.remove();
			}
		}
			
		sender.sendMessage("§3Clearlag was executed!");
		return false;
		}
	
	}
		return false;
	}

}
