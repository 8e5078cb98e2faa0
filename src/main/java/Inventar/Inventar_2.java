/*
 * Handles clicks in the Clean-Master chest menus and enforces chat muting. onClick picks a branch
 * by the clicked inventory's title, cancels the click so no item can be taken, and acts on the
 * clicked item's material: printing help, clearing chat, opening submenus or setting the mute
 * state. The chatDisabled flag and the target player are shared between onClick and the two chat
 * handlers. A skull click must set target before the Options menu can act on it.
 */
package Inventar;

import main.bigcool200.Funktionen;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Inventar_2 implements Listener {
	
	/**
	 * The menus built by onClick are kept on the listener, so the Back buttons can reopen inv2
	 * later.
	 */
	public Inventory inv = null;
	public Inventory inv2 = null;
	public Inventory inv3 = null;
	public Inventory invp = null;
	/**
	 * Holds the player picked by the most recent skull click on this listener, not one per viewer;
	 * the Options menu mutes or unmutes whoever is stored here.
	 */
	public Player target = null;
	/**
	 * When true, onChat cancels chat from every player lacking cm.mutebypass.
	 */
	private boolean chatDisabled = false;
	public static Bukkit plugin;
		
	@EventHandler
	public void onClick(InventoryClickEvent e)
	{
		Player p = (Player)e.getWhoClicked();
		// Stops clicks on a null slot before any getType() call below.
		if(e.getCurrentItem() == null) return;
		
		// These buttons are rebuilt on every click so the submenus opened below get fresh stacks;
		// Back and Close are both REDSTONE, so clicks tell them apart only by the menu title.
		ItemStack istack3 = new ItemStack(Material.QUARTZ);
		ItemMeta istackMeta3 = istack3.getItemMeta();
		istackMeta3.setDisplayName("§c§lMute Players");
		istack3.setItemMeta(istackMeta3);
		
		ItemStack istack4 = new ItemStack(Material.NETHER_STAR);
		ItemMeta istackMeta4 = istack4.getItemMeta();
		istackMeta4.setDisplayName("§a§lUnmute Players");
		istack4.setItemMeta(istackMeta4);
		
		ItemStack istack = new ItemStack(Material.REDSTONE);
		ItemMeta istackMeta = istack.getItemMeta();
		istackMeta.setDisplayName("§4§lBack");
		istack.setItemMeta(istackMeta);
		
		ItemStack istack9 = new ItemStack(Material.REDSTONE);
		ItemMeta istackMeta9 = istack9.getItemMeta();
		istackMeta9.setDisplayName("§4§lClose");
		istack9.setItemMeta(istackMeta9);
		
		ItemStack istack5 = new ItemStack(Material.EMERALD);
		ItemMeta istackMeta5 = istack5.getItemMeta();
		istackMeta5.setDisplayName("§a§lGlobal-Chat Menu");
		istack5.setItemMeta(istackMeta5);
		
		ItemStack istack6 = new ItemStack(Material.DIAMOND);
		ItemMeta istackMeta6 = istack6.getItemMeta();
		istackMeta6.setDisplayName("§3§lPlayer-Chat Menu");
		istack6.setItemMeta(istackMeta6);
		
		ItemStack istack7 = new ItemStack(Material.IRON_FENCE);
		ItemMeta istackMeta7 = istack7.getItemMeta();
		istackMeta7.setDisplayName("§7§lSoon...");
		istack7.setItemMeta(istackMeta7);
		
		
		// Each menu is recognised only by its title, ignoring case but including the leading
		// spaces, so a title must match the one used when the menu was created.
		if(e.getInventory().getName().equalsIgnoreCase("   §4§lClean-Master Help"))
		{
			e.setCancelled(true);
			if(e.getCurrentItem().getType() == Material.EYE_OF_ENDER)
			{
				p.sendMessage("§7§l{§4§lClean-Master§7§l} Commands:");
				p.sendMessage("     §2§l> §c§lAdmin Commands§2§l <");
				p.sendMessage("");
				p.sendMessage("§a§l>>> §4§l/cm");
				p.sendMessage("§a§l>>> §4§l/cmopen");
				p.sendMessage("");
				p.sendMessage("     §2§l> §6§lSpieler Commands§2§l <");
				p.sendMessage("");
				p.sendMessage("§a§l>>> §4§l/cm");
			    p.playSound(p.getEyeLocation(), Sound.LEVEL_UP, 2.0F, 3.0F);
			    e.getView().close();
			}
			if(e.getCurrentItem().getType() == Material.FIREBALL)
			{
				p.sendMessage("§7§l{§4§lClean-Master§7§l} Permissions:");
				p.sendMessage("     §2§l> §c§lAdmin Permissions§2§l <");
				p.sendMessage("");
				p.sendMessage("§a§l>>> §4§lcm.open");
				p.sendMessage("§a§l>>> §4§lcm.mutebypass");
				p.sendMessage("");
				p.sendMessage("     §2§l> §6§lSpieler Permissions§2§l <");
				p.sendMessage("");
				p.sendMessage("§a§l>>> No Permissions!");
			    p.playSound(p.getEyeLocation(), Sound.LEVEL_UP, 2.0F, 3.0F);
			    e.getView().close();
			}
			if(e.getCurrentItem().getType() == Material.SLIME_BALL)
			{
				p.sendMessage("§7§l{§4§lClean-Master§7§l} Version 1.0 developed by §6§lexamplemaker");
			    p.playSound(p.getEyeLocation(), Sound.LEVEL_UP, 2.0F, 3.0F);
			    e.getView().close();
			}
			if(e.getCurrentItem().getType() == Material.REDSTONE)
			{
			    p.playSound(p.getEyeLocation(), Sound.ENDERDRAGON_GROWL, 4.0F, 2.0F);
				e.getView().close();
			}
		}
		
		
		// The branches test distinct materials, so at most one fires per click; a newly opened
		// menu is not matched again in this call, because e.getInventory() still returns the
		// clicked one.
		if(e.getInventory().getName().equalsIgnoreCase("   §4§lClean-Master selection"))
		{
			e.setCancelled(true);
			if(e.getCurrentItem().getType() == Material.EYE_OF_ENDER)
			{
				p.playSound(p.getEyeLocation(), Sound.FIREWORK_TWINKLE, 2.0F, 2.0F);
				// push the old messages out of view with empty lines
				for(int i = 0; i <= 120; i++)
				 {
				  Bukkit.broadcastMessage("");
				 }
				 Bukkit.broadcastMessage("§7§l{§4§lClean-Master§7§l} The Chat was cleared by " + ChatColor.RED + p.getName());
				

				 e.getView().close();
			}
			if(e.getCurrentItem().getType() == Material.REDSTONE)
			{
			    p.playSound(p.getEyeLocation(), Sound.ENDERDRAGON_GROWL, 4.0F, 2.0F);
				e.getView().close();
			}
			if(e.getCurrentItem().getType() == Material.GOLD_NUGGET)
			{
				// Builds the mute menu with Global-Chat (emerald) in slot 1, Close in slot 4 and
				// Player-Chat (diamond) in slot 7, and stores it in inv2 for later Back clicks.
				inv2 = p.getServer().createInventory(null, 9, "      §6§lMute selection");
				inv2.setItem(1, istack5);
				inv2.setItem(7, istack6);
				inv2.setItem(4, istack9);
				
				p.getPlayer().openInventory(inv2);
			}
		}
		
		if(e.getInventory().getName().equalsIgnoreCase("      §6§lMute selection"))
		{
			e.setCancelled(true);
			if(e.getCurrentItem().getType() == Material.EMERALD)
			{
				// Opens the global mute menu: Mute (quartz) in slot 1, Back (redstone) in slot 4,
				// Unmute (nether star) in slot 7.
				inv = p.getServer().createInventory(null, 9, "      §a§lGlobal-Mute selection");
				inv.setItem(1, istack3);
				inv.setItem(4, istack);
				inv.setItem(7, istack4);
				
				p.getPlayer().openInventory(inv);
			}
			if(e.getCurrentItem().getType() == Material.REDSTONE)
			{
			    p.playSound(p.getEyeLocation(), Sound.ENDERDRAGON_GROWL, 4.0F, 5.0F);
				e.getView().close();
			}
			if(e.getCurrentItem().getType() == Material.DIAMOND)
			{
				// The diamond hands the player list off to Funktionen.openList.
				Funktionen.openList(p);
			}
		}
		
		if(e.getInventory().getName().equalsIgnoreCase("      §3§lPlayer Mute selection"))
		{
			e.setCancelled(true);
			if(e.getCurrentItem().getType() == Material.QUARTZ)
			{
				// Quartz and nether star here toggle the same global flag as the Global-Mute menu
				// below.
				chatDisabled = true;
			    Bukkit.getServer().broadcastMessage("§7§l{§4§lClean-Master§7§l} The Chat was muted!");
				 p.playSound(p.getEyeLocation(), Sound.LEVEL_UP, 2.0F, 3.0F);
				
				 e.getView().close();
			}
				
			if(e.getCurrentItem().getType() == Material.NETHER_STAR)
			{
				 chatDisabled = false;
				 Bukkit.getServer().broadcastMessage("§7§l{§4§lClean-Master§7§l} The Chat is unmuted!");
				 p.playSound(p.getEyeLocation(), Sound.CHEST_CLOSE, 100.0F, 2.0F);
				 
				 e.getView().close();
			}
			if(e.getCurrentItem().getType() == Material.REDSTONE)
			{
			    p.playSound(p.getEyeLocation(), Sound.ENDERDRAGON_GROWL, 4.0F, 5.0F);
				// Back returns to the mute menu kept in inv2 instead of closing the view.
				p.openInventory(inv2);
			}
			
			if(e.getCurrentItem().getType() == Material.SKULL_ITEM)
			{
				invp = Bukkit.getServer().createInventory(null, 9, "§c§lOptions");
				// The skull's display name is assumed to start with a four-character colour prefix
				// such as "§c§l", so substring(4) leaves the bare player name; for "§c§lAlex" the
				// lookup uses "Alex".
				target = Bukkit.getPlayer(e.getCurrentItem().getItemMeta().getDisplayName().substring(4));
				
				ItemStack i = new ItemStack(Material.BLAZE_ROD);
	    		ItemMeta im = i.getItemMeta();
	    		im.setDisplayName("§c§lMute");
	    		i.setItemMeta(im);
	    		
	    		ItemStack i2 = new ItemStack(Material.STICK);
	    		ItemMeta im2 = i2.getItemMeta();
	    		im2.setDisplayName("§a§lLoud");
	    		i2.setItemMeta(im2);
				
				// Options menu layout: Mute (blaze rod) in slot 1, Close in slot 4, Loud (stick)
				// in slot 7.
				invp.setItem(1, i);
				invp.setItem(7, i2);
				invp.setItem(4, istack9);
				
				p.getPlayer().openInventory(invp);
			}
			
			
			
		}
		
		if(e.getInventory().getName().equalsIgnoreCase("§c§lOptions"))
		{
			e.setCancelled(true);
		
		if(e.getCurrentItem().getType() == Material.BLAZE_ROD)
	    {
	      // Applies to the target set by the last skull click, not to anything in this event.
	      Funktionen.setMuted(target, true);
	      p.sendMessage("§7§l{§4§lClean-Master§7§l} Player muted!");
	      e.getView().close();
	    }
	    if(e.getCurrentItem().getType() == Material.STICK)
	    {
	      Funktionen.setMuted(target, false);
	      p.sendMessage("§7§l{§4§lClean-Master§7§l} Player unmuted!");
	      e.getView().close();
	    }
	    // Here redstone is the Close button, so it closes the view without returning to a parent
	    // menu.
	    if(e.getCurrentItem().getType() == Material.REDSTONE)
	    {
	      p.playSound(p.getEyeLocation(), Sound.ENDERDRAGON_GROWL, 4.0F, 5.0F);
	      e.getView().close();
	    }
		}
	    
		
		if(e.getInventory().getName().equalsIgnoreCase("      §a§lGlobal-Mute selection"))
		{
			e.setCancelled(true);
			if(e.getCurrentItem().getType() == Material.QUARTZ)
			{
				// Sets the flag that onChat checks on every chat message, then tells the whole
				// server.
				chatDisabled = true;
			    Bukkit.getServer().broadcastMessage("§7§l{§4§lClean-Master§7§l} The Chat was muted!");
				 p.playSound(p.getEyeLocation(), Sound.LEVEL_UP, 2.0F, 3.0F);
				
				 e.getView().close();
			}
				
			if(e.getCurrentItem().getType() == Material.NETHER_STAR)
			{
				 chatDisabled = false;
				 Bukkit.getServer().broadcastMessage("§7§l{§4§lClean-Master§7§l} The Chat is unmuted!");
				 p.playSound(p.getEyeLocation(), Sound.CHEST_CLOSE, 100.0F, 2.0F);
				 
				 e.getView().close();
			}
			if(e.getCurrentItem().getType() == Material.REDSTONE)
			{
			    p.playSound(p.getEyeLocation(), Sound.ENDERDRAGON_GROWL, 4.0F, 5.0F);
				// As in the player menu, Back reopens the stored inv2.
				p.openInventory(inv2);
			}
			
		}
		
	}
	
	@EventHandler
	  public void onChat(AsyncPlayerChatEvent e)
	  {
	    Player p = e.getPlayer();
	    // Chat is blocked only while the flag is set; holders of cm.mutebypass may still talk, and
	    // the sender alone gets the notice and sound.
	    if (chatDisabled) {
	      if (!p.hasPermission("cm.mutebypass"))
	      {
	        e.setCancelled(true);
	        p.sendMessage("§7§l{§4§lClean-Master§7§l} The Chat is Muted!");
	        p.playSound(p.getEyeLocation(), Sound.ENDERMAN_SCREAM, 50.0F, 2.0F);
	      }
	    }
	  }
	@EventHandler
	  public void onChatTalk(AsyncPlayerChatEvent e)
	  {
	    Player p = e.getPlayer();
	    // Per-player mute kept by Funktionen, checked separately from the global flag; a player
	    // caught by both handlers gets the notice and sound twice.
	    if (Funktionen.isMuted(p)) {
	      if (!p.hasPermission("cm.mutebypass"))
	      {
	        e.setCancelled(true);
	        p.sendMessage("§7§l{§4§lClean-Master§7§l} The Chat is Muted!");
	        p.playSound(p.getEyeLocation(), Sound.ENDERMAN_SCREAM, 50.0F, 2.0F);
	      }
	    }
	  }

}
