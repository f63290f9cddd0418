/*
 * Toggles whether the sending player is hidden from the other online players, recording hidden
 * players in a public static list that outlives a single command call. The command needs
 * et.vanish, and console senders get only a message.
 */
package de.tornerex.lernen.commands;

import java.util.ArrayList;

import de.tornerex.lernen.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class VanishCommand implements CommandExecutor {

	// the players that are hidden from the others at the moment
	public static ArrayList<Player> vanished = new ArrayList<>();
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage("§cYou can execute this command only as a player!");
			return true;
		}
		Player p = (Player) sender;
		if(!p.hasPermission("et.vanish")){
			p.sendMessage(Main.pre + "§cYou have no rights for that!");
			return true;
		}
		// remove returns true only if p was listed, so one call both tests and ends the vanished
		// state.
		if(vanished.remove(p)){
			for(Player all : Bukkit.getOnlinePlayers())
				all.showPlayer(p);
			p.sendMessage(Main.pre + " §aYou are now §e§lvisible §afor everyone!");
		} else {
			vanished.add(p);
			for(Player all : Bukkit.getOnlinePlayers())
				if(all != p)
					all.hidePlayer(p);
			p.sendMessage(Main.pre + " §aYou are now §e§lvanished§a!");
		}
		return true;
	}

}
