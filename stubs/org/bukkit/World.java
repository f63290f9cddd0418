// Stand-in for the Bukkit API (see README).
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;

public class World {

	private final String name;
	final List<Entity> entities = new ArrayList<>();

	World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public List<Entity> getEntities() {
		List<Entity> all = new ArrayList<Entity>(Bukkit.getOnlinePlayers());
		all.addAll(entities);
		return all;
	}

}
