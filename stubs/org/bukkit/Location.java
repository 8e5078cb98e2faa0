// Stand-in for Bukkit's Location: where a sound is played; this stand-in keeps no world or place.
package org.bukkit;

public class Location {
}
