/*
 * Handles a heal command that sets health and food level to 20. With no argument it heals the
 * sending player; with one argument it heals the named online player. Console senders, players
 * without et.heal, names not online and two or more arguments each get only a message, and nothing
 * is healed.
 */
package de.tornerex.lernen.commands;

import de.tornerex.lernen.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player){
			final Player p = (Player) sender;
			if(p.hasPermission("et.heal")){
				// No argument heals the sender; one argument heals the named online player instead.
				if(args.length == 0){
					p.setHealth(20);
					p.setFoodLevel(20);
					p.sendMessage(Main.pre + " §aYou were §e§lhealed§a!");
				} else if(args.length == 1){
					// Gives null when no online player has that name, and the else branch reports
					// it; a player who names themselves gets both messages.
					final Player target = Bukkit.getPlayer(args[0]);
					if(target != null){
						target.setHealth(20);
						target.setFoodLevel(20);
						target.sendMessage(Main.pre + "§aYou were §e§lhealed §afrom §5" + p.getName() + "§a!");
						p.sendMessage(Main.pre + "§aYou have §e§lhealed §5" + target.getName() + "§a!");
					} else {
						p.sendMessage("§cThe player §6" + args[0] + "§c is not online!");
					}
				} else {
					p.sendMessage("§cPlease use §6/heal <Player>§c!");
				}
			} else {
				p.sendMessage(Main.pre + "§cYou have no rights for that!");
			}
		} else {
			sender.sendMessage("§cYou can execute this command only as a player!");
		}
		return false;
	}

}
