// Stand-in for the Bukkit API (see README).
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements Entity, CommandSender {

	private final String name;
	private final List<String> permissions;
	private boolean allowFlight;
	private Location location;
	private ItemStack itemInHand = new ItemStack(Material.AIR, 0);
	private final PlayerInventory inventory = new PlayerInventory();
	public GameMode gameMode = GameMode.SURVIVAL;
	public double health = 20;
	public int foodLevel = 20;
	public final Set<String> hidden = new LinkedHashSet<>();
	public final List<String> messages = new ArrayList<>();

	public Player(String name, List<String> permissions, Location location) {
		this.name = name;
		this.permissions = permissions;
		this.location = location;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
		messages.add(message);
	}

	@Override
	public boolean hasPermission(String name) {
		// A listed "*" grants everything here; Bukkit has no such wildcard.
		return permissions.contains(name) || permissions.contains("*");
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	/**
	 * Accepts any value; Bukkit throws outside 0 to the maximum health.
	 */
	public void setHealth(double health) {
		this.health = health;
		if(health <= 0){
			PlayerDeathEvent event = new PlayerDeathEvent(name + " died");
			Bukkit.getPluginManager().callEvent(event);
			Bukkit.getServer().broadcastMessage(event.getDeathMessage());
		}
	}

	public void setFoodLevel(int value) {
		foodLevel = value;
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * Always succeeds; Bukkit returns false when a teleport is refused.
	 */
	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}

	public void hidePlayer(Player player) {
		hidden.add(player.getName());
	}

	public void showPlayer(Player player) {
		hidden.remove(player.getName());
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public void setItemInHand(ItemStack item) {
		itemInHand = item;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	@Override
	public void remove() {
	}

	@Override
	public String toString() {
		return name;
	}

}
