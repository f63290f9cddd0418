/*
 * Handles a command that adds the stack a player is holding to the inventory of every other online
 * player and tells each receiver who sent it. Console senders, players without et.giveall and
 * players with an empty hand get only a message. The sender's own hand and inventory are not
 * changed.
 */
package de.tornerex.lernen.commands;

import de.tornerex.lernen.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class GiveAllCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage("§cYou can execute this command only as a player!");
			return true;
		}
		Player p = (Player) sender;
		if(!p.hasPermission("et.giveall")){
			p.sendMessage(Main.pre + "§cYou have no rights for that!");
			return true;
		}
		ItemStack item = p.getItemInHand();
		// An empty hand shows as AIR, so in that case nothing is handed out.
		if(item.getType() == Material.AIR){
			p.sendMessage(Main.pre + " §cYou have no item in your hand!");
			return true;
		}
		// Every other online player gets the stack in the sender's hand.
		for(Player all : Bukkit.getOnlinePlayers()){
			if(all != p){
				all.getInventory().addItem(item);
				all.sendMessage(Main.pre + " §aYou got an item from §5" + p.getName() + "§a!");
			}
		}
		p.sendMessage(Main.pre + " §aYour item was given to everyone!");
		return true;
	}

}
