// Stand-in for the Bukkit API (see README).
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class PlayerInventory {

	public final List<ItemStack> items = new ArrayList<>();

	/**
	 * Never full and never stacks, unlike Bukkit.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		this.items.addAll(Arrays.asList(items));
		return new HashMap<>();
	}

}
