/*
 * Keeps a shared, static list of muted players and builds a mute-selection chest for one viewer.
 * setMuted adds or removes a player from that list, and isMuted reports whether the player is in
 * it. openList fills a six-row inventory with a named head for each online player, starting at
 * slot 0. It places three named control items in the bottom row and then opens the inventory for
 * the given player.
 */
package main.bigcool200;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Funktionen {
/**
 * Being in this list is what counts as muted; setMuted keeps each player in it at most once.
 */
static ArrayList<Player> muted =new ArrayList<>();
	 

	public static void setMuted(Player p, boolean mute) {
		if (mute) {
			// The contains check prevents duplicates, so a single remove at the unmute step always
			// clears the player.
			if (!muted.contains(p)) {
				muted.add(p);
			}
		} else {
			// Removing a player who is not in the list leaves it unchanged.
			muted.remove(p);
		}
	}

	public static boolean isMuted(Player p) {
		return muted.contains(p);
	}
	 public static void openList(Player player)
	    {
	        ItemStack istack7 = new ItemStack(Material.QUARTZ);
	        ItemMeta istackMeta7 = istack7.getItemMeta();
	        istackMeta7.setDisplayName("§c§lAlle Spieler Stumm machen");
	        istack7.setItemMeta(istackMeta7);
	        
	        ItemStack istack72 = new ItemStack(Material.NETHER_STAR);
	        ItemMeta istackMeta72 = istack72.getItemMeta();
	        istackMeta72.setDisplayName("§a§lAlle Spieler Laut machen");
	        istack72.setItemMeta(istackMeta72);
	        
	        ItemStack istack37 = new ItemStack(Material.REDSTONE);
	        ItemMeta istackMeta37 = istack37.getItemMeta();
	        istackMeta37.setDisplayName("§4§lZurück");
	        istack37.setItemMeta(istackMeta37);
	        
	        
	        int counter = 0;
	        // 54 slots gives six rows of nine, with the viewer as the holder.
	        Inventory i = Bukkit.getServer().createInventory(player, 54, "      §3§lPlayer Mute selection");	        
	        for(Player ps : Bukkit.getOnlinePlayers())
	        {
		            String name = ps.getName();
		            // data value 3 is the player head
		            ItemStack is = new ItemStack(Material.SKULL_ITEM, 1,(short) 3);
		            ItemMeta ism = is.getItemMeta();
		            ism.setDisplayName("§a§l" + name);
		            is.setItemMeta(ism);
		            // Heads fill slots in the order getOnlinePlayers returns them, one slot per
		            // player.
		            i.setItem(counter, is);
		            counter++;
		            
		            // Slots 46, 49 and 52 are positions 1, 4 and 7 of the sixth row (45+1, 45+4,
		            // 45+7), matching the layout of the nine-slot menus.
		            i.setItem(46, istack7);
		            i.setItem(49, istack37);
		            i.setItem(52, istack72);

	        }
	        player.openInventory(i);
	    }
	
}
