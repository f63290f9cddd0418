/*
 * Kills the sending player by setting their health to zero when they hold et.suicide and give no
 * arguments, then tells them so. Console senders, any arguments or a missing permission each get a
 * message instead.
 */
package de.tornerex.lernen.commands;

import de.tornerex.lernen.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SuicideCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage("§cYou can execute this command only as a player!");
			return true;
		}
		final Player p = (Player) sender;
		if(p.hasPermission("et.suicide")){
			if(args.length == 0){
				// Setting health to 0.0 kills the player right away.
				p.setHealth(0.0);
				p.sendMessage(Main.pre + " §bYou just killed yourself...");
			} else {
				// Any argument at all is rejected, so the player is not killed.
				p.sendMessage(Main.pre + " §cPlease use §6/suicide§c!");
			}
		} else {
			p.sendMessage(Main.pre + " §cSorry, but you are not allowed to kill yourself.");
		}
		return false;
	}

}
