// Stand-in for a Minecraft server (see README).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.yaml.snakeyaml.Yaml;

/**
 * A class here, while Bukkit's Server is an interface that the server software implements.
 */
public class Server {

	private final Map<String, Command> commands = new HashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final World world = new World("world");
	private final PluginManager pluginManager = new PluginManager();
	public final File configFile;
	public final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println("[console] " + message);
		}

		public boolean hasPermission(String name) {
			return true;
		}

		public String getName() {
			return "console";
		}
	};

	public Server(File folder) throws ReflectiveOperationException {
		// Each new Server replaces the static one; Bukkit.setServer refuses a second server.
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		for(Object name : ((Map<?, ?>) description.get("commands")).keySet())
			commands.put(name.toString().toLowerCase(), new Command(name.toString()));
		configFile = new File(folder, "plugins/" + description.get("name") + "/config.yml");
		((org.bukkit.plugin.java.JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance()).onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line = in.readLine(); line != null; line = in.readLine())
			server.handle(line);
	}

	public void handle(String line) {
		try {
			String[] words = line.trim().split(" +");
			if(line.startsWith("/")){
				dispatch(console, line.substring(1));
			} else if(words[0].endsWith(":")){
				Player player = getPlayer(words[0].substring(0, words[0].length() - 1));
				String text = line.substring(line.indexOf(':') + 1).trim();
				if(text.startsWith("/"))
					dispatch(player, text.substring(1));
				else
					chat(player, text);
			} else if(words[0].equals("join")){
				Player player = new Player(words[1], Arrays.asList(words).subList(2, words.length), new Location(world, 0, 64, 0, 0, 0));
				players.put(words[1].toLowerCase(), player);
				PlayerJoinEvent event = new PlayerJoinEvent(player, words[1] + " joined the game");
				pluginManager.callEvent(event);
				broadcastMessage(event.getJoinMessage());
			} else if(words[0].equals("quit")){
				PlayerQuitEvent event = new PlayerQuitEvent(getPlayer(words[1]), words[1] + " left the game");
				pluginManager.callEvent(event);
				broadcastMessage(event.getQuitMessage());
				players.remove(words[1].toLowerCase());
			} else if(words[0].equals("hold")){
				getPlayer(words[1]).setItemInHand(new ItemStack(Material.valueOf(words[2]), Integer.parseInt(words[3])));
			} else if(words[0].equals("move")){
				getPlayer(words[1]).teleport(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), 0, 0));
			} else if(words[0].equals("summon")){
				summon(words[1]);
			} else if(line.equals("look world")){
				System.out.println(world.getEntities());
			} else if(words[0].equals("look")){
				Player p = getPlayer(words[1]);
				System.out.println(p + ": " + p.getLocation() + ", " + p.gameMode + ", flight " + p.getAllowFlight() + ", health " + p.health
						+ ", food " + p.foodLevel + ", hand " + p.getItemInHand() + ", inventory " + p.getInventory().items + ", can't see " + p.hidden);
			} else {
				System.out.println("Unknown line: " + line);
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	private void dispatch(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" +");
		Command command = getPluginCommand(words[0]);
		if(command == null)
			sender.sendMessage("Unknown command: /" + words[0]);
		else
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	private void chat(Player player, String message) {
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, message);
		pluginManager.callEvent(event);
		// This formats with getName and sends to all players and the console; Bukkit uses the
		// display name and only the event's recipients.
		if(!event.isCancelled())
			broadcastMessage(String.format(event.getFormat(), player.getName(), event.getMessage()));
	}

	private void summon(String kind) throws ClassNotFoundException {
		Class<?> type = Class.forName("org.bukkit.entity." + kind);
		world.entities.add((Entity) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			switch(method.getName()){
			case "remove":
				return world.entities.remove(proxy);
			case "equals":
				return proxy == args[0];
			case "hashCode":
				return System.identityHashCode(proxy);
			default:
				return kind;
			}
		}));
	}

	/**
	 * Sends to every player; Bukkit sends only to holders of bukkit.broadcast.user.
	 */
	public int broadcastMessage(String message) {
		if(message.isEmpty())
			return 0;
		for(Player player : players.values())
			player.sendMessage(message);
		console.sendMessage(message);
		return players.size();
	}

	/**
	 * Matches plugin.yml command names only; Bukkit also resolves aliases.
	 */
	public Command getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/**
	 * Takes exact names only, ignoring case; Bukkit's getPlayer also matches a name prefix.
	 */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return players.values();
	}

	/**
	 * Only one world, named world, exists in this stub.
	 */
	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

}
