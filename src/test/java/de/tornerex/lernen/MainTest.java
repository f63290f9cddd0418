/*
 * Tests the plugin end to end. Each test builds a Server on a temporary folder and feeds it text
 * lines through handle: "join Name perms", "Name: text" for chat or commands, a bare "/cmd" for
 * the console, and setup lines such as hold, move and summon. Assertions then read each Player's
 * recorded messages and public fields. The statics in GlobalMuteCommand and VanishCommand outlive
 * a Server, so they are reset before each test.
 */
package de.tornerex.lernen;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.List;

import de.tornerex.lernen.commands.GlobalMuteCommand;
import de.tornerex.lernen.commands.VanishCommand;
import de.tornerex.lernen.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {

	/**
	 * JUnit gives each test a new empty folder, so no spawn or config carries over between tests.
	 */
	@TempDir
	File folder;
	Server server;

	@BeforeEach
	void start() throws Exception {
		GlobalMuteCommand.chatOpen = true;
		VanishCommand.vanished.clear();
		server = new Server(folder);
		// Steve's "*" counts as every permission in Player.hasPermission, while Alex joins with
		// none.
		run("join Steve *", "join Alex");
		// The join broadcasts are dropped, so each test sees only the messages it causes.
		p("Steve").messages.clear();
		p("Alex").messages.clear();
	}

	void run(String... lines) {
		for(String line : lines)
			server.handle(line);
	}

	Player p(String name) {
		return Bukkit.getPlayer(name);
	}

	List<String> said(String name) {
		return p(name).messages;
	}

	String last(String name) {
		return said(name).get(said(name).size() - 1);
	}

	@Test
	void heal() {
		p("Steve").health = 2;
		p("Alex").foodLevel = 3;
		run("Steve: /heal", "Steve: /heal Alex");
		assertEquals(20, p("Steve").health);
		assertEquals(20, p("Alex").foodLevel);
		assertEquals(Main.pre + "§aYou were §e§lhealed §afrom §5Steve§a!", last("Alex"));
	}

	@Test
	void gameModes() {
		// Counting down puts /gm0 last, after the mode has left SURVIVAL, so the default mode
		// can't pass its check; for example, /gm1 gives GameMode.values()[1], which is CREATIVE.
		for(int i = 3; i >= 0; i--){
			run("Steve: /gm" + i + " Alex", "Steve: /gm" + i);
			assertEquals(GameMode.values()[i], p("Alex").gameMode);
			assertEquals(GameMode.values()[i], p("Steve").gameMode);
		}
	}

	@Test
	void fly() {
		run("Steve: /fly", "Steve: /fly Alex");
		assertTrue(p("Steve").getAllowFlight() && p("Alex").getAllowFlight());
		run("Steve: /fly Alex");
		assertFalse(p("Alex").getAllowFlight());
		assertEquals(Main.pre + "§cYou can not §e§lfly §canymore!", last("Alex"));
		assertEquals(Main.pre + "§5Alex §ccan not §e§lfly §canymore!", last("Steve"));
	}

	@Test
	void msg() {
		run("Steve: /msg Alex hi there");
		assertEquals(asList("§7[§bMSG§7] §cSteve §7--> §aAlex§7>> §7 hi there"), said("Alex"));
	}

	@Test
	void broadcastAndBc() {
		run("Steve: /broadcast &ahi you", "Steve: /bc yo");
		assertEquals(asList("§6Broadcast §7--->  §ahi you", "§6Broadcast §7--->  yo"), said("Alex"));
	}

	@Test
	void joinQuitAndChat() {
		// The join and quit texts differ from the Server defaults, so a listener sets them; the
		// chat line uses the gray-name format.
		run("join Bob", "Bob: hi", "quit Bob");
		assertEquals(asList("§7[§a+§7] Bob", "§7Bob§8: §fhi", "§7[§c-§7] Bob"), said("Alex"));
	}

	@Test
	void globalMute() {
		// Steve holds "*", which includes et.globalmute, so his line gets through while Alex's is
		// cancelled.
		run("Steve: /globalmute", "Alex: muted", "Steve: admin");
		assertEquals(asList(Main.pre + " §cThe chat is muted!", "§7Steve§8: §fadmin"), said("Alex"));
		run("Steve: /globalmute", "Alex: open");
		assertEquals("§7Alex§8: §fopen", last("Steve"));
	}

	@Test
	void vanish() {
		run("Steve: /vanish");
		assertEquals("[Steve]", p("Alex").hidden.toString());
		run("Steve: /vanish");
		assertTrue(p("Alex").hidden.isEmpty());
	}

	@Test
	void clearLag() {
		// /clearlag from the console must remove the Item, Animals and Monster entities and keep
		// the plain Entity; getEntities lists the players first.
		run("summon Item", "summon Animals", "summon Monster", "summon Entity", "/clearlag");
		assertEquals("[Steve, Alex, Entity]", Bukkit.getWorld("world").getEntities().toString());
	}

	@Test
	void giveAll() {
		run("hold Steve DIAMOND 3", "Steve: /giveall");
		assertEquals("[DIAMOND x3]", p("Alex").getInventory().items.toString());
		assertTrue(p("Steve").getInventory().items.isEmpty());
	}

	@Test
	void spawnOutlastsRestart() throws Exception {
		run("move Steve 1 2 3", "Steve: /setspawn", "move Steve 5 5 5", "Steve: /spawn");
		assertEquals("world 1.0 2.0 3.0 0.0 0.0", p("Steve").getLocation().toString());
		// start() builds a new Server on the same folder, so the spawn can only come back from the
		// saved config file.
		start();
		run("Steve: /spawn");
		assertEquals("world 1.0 2.0 3.0 0.0 0.0", p("Steve").getLocation().toString());
	}

	@Test
	void suicideWithoutDeathMessage() {
		// Player.setHealth(0) broadcasts the death message, so Alex's empty list shows that none
		// went out.
		run("Steve: /suicide");
		assertEquals(0, p("Steve").health);
		assertEquals(asList(Main.pre + " §bYou just killed yourself..."), said("Steve"));
		assertTrue(said("Alex").isEmpty());
	}

	@Test
	void refusedWithoutPermission() {
		p("Alex").health = 5;
		// The 3 expected entities are Steve, Alex and the summoned Item, which stays because
		// /clearlag was refused.
		run("summon Item", "hold Alex STONE 1", "Alex: /heal", "Alex: /gm1", "Alex: /fly", "Alex: /vanish", "Alex: /globalmute",
				"Alex: /clearlag", "Alex: /giveall", "Alex: /setspawn", "Alex: /broadcast x", "Alex: /suicide");
		assertEquals(5, p("Alex").health);
		assertEquals(GameMode.SURVIVAL, p("Alex").gameMode);
		assertFalse(p("Alex").getAllowFlight());
		assertTrue(GlobalMuteCommand.chatOpen);
		assertEquals(3, Bukkit.getWorld("world").getEntities().size());
		assertNull(Main.getPlugin().getConfig().getString("Spawn.World"));
		assertTrue(said("Steve").isEmpty());
	}

	@Test
	void refusedFromConsole() {
		p("Steve").health = 5;
		// Lines starting with "/" come from the console, which holds every permission, so these
		// are refused only for not being a player.
		run("/heal Steve", "/gm1 Steve", "/fly Steve", "/msg Steve hi", "/vanish", "/giveall", "/setspawn", "/spawn", "/suicide");
		assertTrue(server.getPluginCommand("suicide").execute(server.console, "suicide", new String[0]));
		assertEquals(5, p("Steve").health);
		assertEquals(GameMode.SURVIVAL, p("Steve").gameMode);
		assertFalse(p("Steve").getAllowFlight());
		assertTrue(said("Steve").isEmpty());
		assertNull(Main.getPlugin().getConfig().getString("Spawn.World"));
	}

	@Test
	void targetNotOnline() {
		run("Steve: /heal Bob", "Steve: /gm2 Bob", "Steve: /fly Bob", "Steve: /msg Bob hi");
		assertEquals(4, said("Steve").size());
		said("Steve").forEach(m -> assertTrue(m.contains("online!")));
	}

	@Test
	void wrongArgumentCounts() {
		run("Steve: /heal a b", "Steve: /gm0 a b", "Steve: /msg", "Steve: /suicide now");
		assertEquals(4, said("Steve").size());
		said("Steve").forEach(m -> assertTrue(m.contains("Please use")));
		// Health stays 20, so /suicide with an argument did not kill Steve.
		assertEquals(20, p("Steve").health);
	}

	@Test
	void spawnUnsetAndEmptyHand() {
		run("Steve: /spawn", "Steve: /giveall");
		assertEquals(asList(Main.pre + " §cThe spawn was not set yet!", Main.pre + " §cYou have no item in your hand!"), said("Steve"));
		assertTrue(said("Alex").isEmpty());
	}

}
