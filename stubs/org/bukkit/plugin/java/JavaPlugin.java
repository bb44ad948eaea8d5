// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    public Server server;
    private final Map<String, Command> commands = new HashMap<>();

    public Server getServer() { return server; }
    /**
     * Makes a command for any name; Bukkit returns null for names not in plugin.yml.
     */
    public Command getCommand(String name) { return commands.computeIfAbsent(name, n -> new Command()); }
    public void onEnable() {}
    public void onDisable() {}
}
