/*
 * Toggles whether a player may fly, either for the sender when there are no arguments or for the
 * online player named by a single argument. Only players holding et.fly can use it, and console
 * senders and players without the permission get no reply. Both paths read the current
 * allow-flight state, set its opposite and message the players involved.
 */
package de.tornerex.lernen.commands;

import de.tornerex.lernen.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			return true;
		}
		Player p = (Player) sender;
		if(!p.hasPermission("et.fly"))
			return true;
		// With no arguments the sender's own flag is flipped.
		if(args.length == 0){
			if(p.getAllowFlight()){
				p.setAllowFlight(false);
				p.sendMessage(Main.pre + "§cYou can not §e§lfly §canymore!");
				return true;
			}
			p.setAllowFlight(true);
			p.sendMessage(Main.pre + "§aYou can now §e§lfly§a!");
			return true;
		} else if(args.length == 1){
			// Name lookup finds only online players; null means no one matched.
			Player t = Bukkit.getPlayer(args[0]);
			if(t == null){
				p.sendMessage(Main.pre + "§cThis player is §lnot §conline!");
				return true;
			}
			if(t.getAllowFlight()){
				t.setAllowFlight(false);
				t.sendMessage(Main.pre + "§cYou can not §e§lfly §canymore!");
				p.sendMessage(Main.pre + "§5" + args[0] + " §ccan not §e§lfly" + " §canymore!");
				return true;
			}
			t.setAllowFlight(true);
			// The target is told who enabled flight, and the sender gets a confirmation.
			t.sendMessage(Main.pre + "§aYou can now §e§lfly §abecause of, §5" + p.getName() + "§a!");
			p.sendMessage(Main.pre + "§aYou have set " + "§5" + args[0] + "§a into the flymode!");
			return true;
		} else {
			return false;
		}
	}

}
