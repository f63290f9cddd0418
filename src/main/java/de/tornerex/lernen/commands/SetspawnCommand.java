/*
 * Stores the sending player's current position under the Spawn keys of the plugin config and
 * writes the file: world name, coordinates, yaw and pitch. Only players with et.setspawn may do
 * it, and a second call overwrites the first spawn.
 */
package de.tornerex.lernen.commands;

import de.tornerex.lernen.main.Main;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class SetspawnCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)){
			sender.sendMessage("§cYou can execute this command only as a player!");
			return true;
		}
		Player p = (Player) sender;
		if(!p.hasPermission("et.setspawn")){
			p.sendMessage(Main.pre + "§cYou have no rights for that!");
			return true;
		}
		// The spawn is kept in the config, so it outlasts a restart; SpawnCommand reads it back.
		Location loc = p.getLocation();
		FileConfiguration config = Main.getPlugin().getConfig();
		// The world is kept by name; SpawnCommand takes a set Spawn.World as the sign that a spawn
		// exists.
		config.set("Spawn.World", loc.getWorld().getName());
		config.set("Spawn.X", loc.getX());
		config.set("Spawn.Y", loc.getY());
		config.set("Spawn.Z", loc.getZ());
		config.set("Spawn.Yaw", loc.getYaw());
		config.set("Spawn.Pitch", loc.getPitch());
		Main.getPlugin().saveConfig();
		p.sendMessage(Main.pre + " §aThe spawn was set!");
		return true;
	}

}
