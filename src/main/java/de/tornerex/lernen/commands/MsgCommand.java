/*
 * Sends a private message from the sending player to the online player named by the first
 * argument, showing a formatted copy to both. Non-player senders are ignored.
 */
package de.tornerex.lernen.commands;

import de.tornerex.lernen.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MsgCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)){
			return true;
		}
		Player p = (Player) sender;
		// Every argument after the first gets a leading space, so {"Bob","hi","there"} gives " hi
		// there"; this runs before the argument count is checked.
		String msg = "";
			for(int i = 1; i < args.length; i++){
				msg += " " + args[i];
			}
		// A name without message text returns silently, and a call with no arguments falls through
		// to the usage message in the final else.
		if(args.length == 1)
			return true;
		else if(args.length >= 1){
			// An offline or unknown name gets an error for the sender, and nothing is sent.
			Player target = Bukkit.getPlayer(args[0]);
				if(target == null){
					p.sendMessage(Main.pre + " §cThis player is not online!");
					return true;
				}
				if(target instanceof Player){
					p.sendMessage("§7[§bMSG§7] §a" + p.getName() + " §7--> §c" + target.getName() + "§7>> §7" + msg);
					target.sendMessage("§7[§bMSG§7] §c" + p.getName() + " §7--> §a" + target.getName() + "§7>> §7" + msg);
				}
		}
		else
		p.sendMessage(Main.pre + " §cPlease use §6/msg <Player> <Message>§c!");
		return false;
	}

}
