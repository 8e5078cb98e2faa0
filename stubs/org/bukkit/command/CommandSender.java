// Stand-in for Bukkit's CommandSender: in this stand-in only players send commands.
package org.bukkit.command;

public interface CommandSender {
}
