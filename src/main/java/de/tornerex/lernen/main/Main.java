/*
 * Bukkit plugin entry point. On enable it stores itself in a static field and logs a startup line.
 * It then binds each command name to a newly created executor and registers the join, quit, global
 * mute, chat and death listeners with the server's plugin manager. The running instance is
 * reachable through getPlugin, and a shared chat prefix string is exposed as a static field.
 */
package de.tornerex.lernen.main;

import de.tornerex.lernen.commands.BroadcastCommand;
import de.tornerex.lernen.commands.ClearLagCommand;
import de.tornerex.lernen.commands.FlyCommand;
import de.tornerex.lernen.commands.GiveAllCommand;
import de.tornerex.lernen.commands.GlobalMuteCommand;
import de.tornerex.lernen.commands.Gm0Command;
import de.tornerex.lernen.commands.Gm1Command;
import de.tornerex.lernen.commands.Gm2Command;
import de.tornerex.lernen.commands.Gm3Command;
import de.tornerex.lernen.commands.HealCommand;
import de.tornerex.lernen.commands.MsgCommand;
import de.tornerex.lernen.commands.SetspawnCommand;
import de.tornerex.lernen.commands.SpawnCommand;
import de.tornerex.lernen.commands.SuicideCommand;
import de.tornerex.lernen.commands.VanishCommand;
import de.tornerex.lernen.listeners.ChatListener;
import de.tornerex.lernen.listeners.DieListener;
import de.tornerex.lernen.listeners.GlobalMuteListener;
import de.tornerex.lernen.listeners.JoinListener;
import de.tornerex.lernen.listeners.LeaveListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin  {
	
	/**
	 * Set in onEnable, so getPlugin returns null until the server has enabled this plugin.
	 */
	private static Main plugin;
	/**
	 * Public, non-final chat prefix built from section-sign formatting codes; any class can read
	 * or reassign it.
	 */
	public static String pre = "\u00a78[\u00a72Server\u00a78]";

	/**
	 * Each name passed to getCommand must be declared in the plugin descriptor, otherwise
	 * getCommand returns null and setExecutor throws, aborting the rest of enabling including
	 * listener registration.
	 */
	@Override
	public void onEnable() {
		// Assigned before any executor or listener is constructed, so getPlugin already returns
		// this instance while they are created.
		plugin = this;
		System.out.println("The Plugin EssentialThings is activated! Made by ExampleAuthor");
		
		//Plugin startup logic
		//Commands

		//Heal Command
		this.getCommand("heal").setExecutor(new HealCommand());
		//GlobalMute Command
		this.getCommand("globalmute").setExecutor(new GlobalMuteCommand());
		//Vanish
		this.getCommand("vanish").setExecutor(new VanishCommand());
		//Clearlag
		this.getCommand("clearlag").setExecutor(new ClearLagCommand());
		//GiveAll
		this.getCommand("giveall").setExecutor(new GiveAllCommand());
		//Gm1
		this.getCommand("gm1").setExecutor(new Gm1Command());
		//Gm0
		this.getCommand("gm0").setExecutor(new Gm0Command());
		//Gm3
		this.getCommand("gm3").setExecutor(new Gm3Command());
		//Gm2
		this.getCommand("gm2").setExecutor(new Gm2Command());
		//Fly
		this.getCommand("fly").setExecutor(new FlyCommand());
		//Setspawn
		this.getCommand("setspawn").setExecutor(new SetspawnCommand());
		//Spawn
		this.getCommand("spawn").setExecutor(new SpawnCommand());
		//Msg
		this.getCommand("msg").setExecutor(new MsgCommand());
		//Suicide
		this.getCommand("suicide").setExecutor(new SuicideCommand());
		//Broadcast /broadcast /bc
		this.getCommand("broadcast").setExecutor(new BroadcastCommand());
		// The bc name gets its own BroadcastCommand instance rather than sharing the one bound to
		// broadcast.
		this.getCommand("bc").setExecutor(new BroadcastCommand());
		
		//Listeners
		PluginManager pluginmanager = Bukkit.getPluginManager();
		// Each listener is registered with this plugin as owner, so the server drops its handlers
		// when the plugin is disabled.
		pluginmanager.registerEvents(new JoinListener(), this);
		pluginmanager.registerEvents(new LeaveListener(), this);
		pluginmanager.registerEvents(new GlobalMuteListener(), this);
		pluginmanager.registerEvents(new ChatListener(), this);
		pluginmanager.registerEvents(new DieListener(), this);

		}

    
	/**
	 * Static accessor for the instance captured in onEnable.
	 */
	public static Main getPlugin() {
		return plugin;
	}



}
