/*
 * Moves the sender, or one named online player, into spectator mode when the sender is a player
 * with et.gmspectator. Changing another player's mode messages that player and confirms the change
 * to the sender. Console senders, missing permission, an unmatched name or surplus arguments get
 * only a reply, and every path returns false.
 */
package de.tornerex.lernen.commands;

import de.tornerex.lernen.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Gm3Command implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player){
			final Player p = (Player) sender;
			if(p.hasPermission("et.gmspectator")){
				if(args.length == 0){
					p.setGameMode(GameMode.SPECTATOR);
					p.sendMessage(Main.pre + " §aYou are now in the §e§lSpectatormode§a!");
				} else if(args.length == 1){
					// A null lookup means no online player has that name.
					final Player target = Bukkit.getPlayer(args[0]);
					if(target != null){
						target.setGameMode(GameMode.SPECTATOR);
						target.sendMessage(Main.pre + "§aYou were set in §e§lSpectatormode §afrom §5" + p.getName() + "§a!");
						p.sendMessage(Main.pre + "§aYou have set §5" + target.getName() + "§a into the §e§lSpectatormode§a!");
					} else {
						p.sendMessage("§cThe player §6" + args[0] + "§c is not online!");
					}
				} else {
					// More than one argument is rejected here with the usage hint.
					p.sendMessage("§cPlease use §6/gm3 <Player>§c!");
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
