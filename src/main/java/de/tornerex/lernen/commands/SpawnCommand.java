/*
 * Teleports the sending player to the spawn that SetspawnCommand stored in the plugin config,
 * rebuilding a Location from the saved world name, coordinates, yaw and pitch. No permission is
 * checked, so any player may use it. Console senders get only a message, and so does everyone
 * while no spawn is set.
 */
package de.tornerex.lernen.commands;

import de.tornerex.lernen.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class SpawnCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage("§cYou can execute this command only as a player!");
			return true;
		}
		Player p = (Player) sender;
		FileConfiguration config = Main.getPlugin().getConfig();
		if(config.getString("Spawn.World") == null){
			p.sendMessage(Main.pre + " §cThe spawn was not set yet!");
			return true;
		}
		// getDouble returns double while Location takes yaw and pitch as float, hence the casts.
		Location loc = new Location(Bukkit.getWorld(config.getString("Spawn.World")), config.getDouble("Spawn.X"), config.getDouble("Spawn.Y"),
				config.getDouble("Spawn.Z"), (float) config.getDouble("Spawn.Yaw"), (float) config.getDouble("Spawn.Pitch"));
		p.teleport(loc);
		p.sendMessage(Main.pre + " §aYou were teleported to the §e§lspawn§a!");
		return true;
	}

}
