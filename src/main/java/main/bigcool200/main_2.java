/*
 * Acts as the plugin's main class: enabling it logs a startup message and registers an Inventar_2
 * instance as an event listener. onCommand answers the "cm" and "cmopen" commands. Each builds a
 * one-row, nine-slot menu of named items, opens it for the sender and plays a sound. The menus are
 * stored in the public fields inv and inv3, which every command run replaces. For "cmopen", the
 * sender must hold the "cm.open" permission; without it, the sender gets a sound and a chat
 * message instead.
 */
package main.bigcool200;

import Inventar.Inventar_2;

import java.util.logging.Logger;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class main_2 extends JavaPlugin implements Listener {

	/**
	 * Both fields are shared by all players and hold only the menu most recently built by the
	 * matching command.
	 */
	public Inventory inv3 = null;
	public Inventory inv = null;

	/**
	 * Logs through the logger named "Minecraft" rather than the plugin's own logger.
	 */
	public final Logger log = Logger.getLogger("Minecraft");

	@Override
	public void onDisable() {
		log.info("Clean-Master offline!");
	}

	@Override
	public void onEnable() {

		log.info("Clean-Master online!");
		log.info("Plugin by devuser");

		getServer().getPluginManager().registerEvents(new Inventar_2(), this);

	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {

		// Expects the sender to be a player; a console or command-block sender fails this cast
		// with a ClassCastException.
		Player player = (Player) sender;

		// Matches on the registered command name rather than the typed label, so aliases reach the
		// same branch.
		if (cmd.getName().equalsIgnoreCase("cm")) {

			// A null holder and nine slots give a single-row menu that no player owns.
			inv = player.getPlayer()
					.getServer()
					.createInventory(null, 9, "   §4§lClean-Master Help");

			ItemStack item = new ItemStack(Material.EYE_OF_ENDER);
			ItemMeta meta = item.getItemMeta();
			meta.setDisplayName("§4§lCommands");
			item.setItemMeta(meta);

			ItemStack item2 = new ItemStack(Material.FIREBALL);
			ItemMeta meta2 = item2.getItemMeta();
			meta2.setDisplayName("§6§lPermissions");
			item2.setItemMeta(meta2);

			ItemStack item3 = new ItemStack(Material.SLIME_BALL);
			ItemMeta meta3 = item3.getItemMeta();
			meta3.setDisplayName("§2§lInfo");
			item3.setItemMeta(meta3);
			ItemStack istack24 = new ItemStack(Material.REDSTONE);
	        ItemMeta istackMeta24 = istack24.getItemMeta();
	        istackMeta24.setDisplayName("§4§lClose");
	        istack24.setItemMeta(istackMeta24);
			
	        
			// The three info items sit at slots 1, 3 and 5, and Close takes slot 8, the last slot
			// in the row.
			inv.setItem(1, item);
			inv.setItem(3, item2);
			inv.setItem(5, item3);
			inv.setItem(8, istack24);
			
			player.getPlayer().openInventory(inv);

			// The sound is played at volume 2 and pitch 3, at the player's eye location.
			player.playSound(player.getEyeLocation(), Sound.LEVEL_UP, 2, 3);
		}
		

		// The menu is only built after the "cm.open" permission check passes.
		if (cmd.getName().equalsIgnoreCase("cmopen")) {
			if (player.hasPermission("cm.open")) {
				inv3 = player.getPlayer()
						.getServer()
						.createInventory(null, 9, "   §4§lClean-Master selection");

				ItemStack istack = new ItemStack(Material.EYE_OF_ENDER);
				ItemMeta istackMeta = istack.getItemMeta();
				istackMeta.setDisplayName("§a§lChat Clear");
				istack.setItemMeta(istackMeta);
				
		        
		        ItemStack istack24 = new ItemStack(Material.REDSTONE);
		        ItemMeta istackMeta24 = istack24.getItemMeta();
		        istackMeta24.setDisplayName("§4§lClose");
		        istack24.setItemMeta(istackMeta24);
		        
		        ItemStack istack7 = new ItemStack(Material.QUARTZ);
		        ItemMeta istackMeta7 = istack7.getItemMeta();
		        istackMeta7.setDisplayName("§c§lMute Players");
		        istack7.setItemMeta(istackMeta7);
		        
		        ItemStack istack72 = new ItemStack(Material.NETHER_STAR);
		        ItemMeta istackMeta72 = istack72.getItemMeta();
		        istackMeta72.setDisplayName("§a§lUnmute Players");
		        istack72.setItemMeta(istackMeta72);
		        
		        ItemStack istack42 = new ItemStack(Material.GOLD_NUGGET);
		        ItemMeta istackMeta42 = istack42.getItemMeta();
		        istackMeta42.setDisplayName("§6§lMute-Menu");
		        istack42.setItemMeta(istackMeta42);
				
		        
		        
				// Only three items are placed: slot 1, slot 4 at the centre and Close at slot 7.
				inv3.setItem(1, istack);
				inv3.setItem(4, istack42);
				inv3.setItem(7, istack24);
				
				player.getPlayer().openInventory(inv3);

				player.playSound(player.getEyeLocation(), Sound.LEVEL_UP, 2, 3);
			} else {

				// A denied sender gets a different sound at pitch 1 plus a chat message, and no
				// menu opens.
				player.playSound(player.getEyeLocation(),Sound.ENDERMAN_DEATH, 2, 1);
				player.sendMessage("§7§l{§4§lClean-Master§7§l}§c§l You dont have Permission!");

			}
		}
		// Returning true for every command means Bukkit never prints the command's usage text.
		return true;

	}
}
