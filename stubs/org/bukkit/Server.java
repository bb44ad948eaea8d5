// Minecraft server and plug-in manager stand-in.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final List<Listener> listeners = new ArrayList<>();
    private final Player player = new Player();
    private final JavaPlugin plugin;

    public Server() throws Exception {
        String yml = new String(getClass().getResourceAsStream("/plugin.yml").readAllBytes());
        plugin = (JavaPlugin) Class.forName(yml.replaceAll("(?ms).*^main: *(\\S+).*", "$1")).getDeclaredConstructor().newInstance();
        plugin.server = this;
        plugin.onEnable();
    }

    /**
     * Bukkit returns a separate PluginManager; here the server itself fills that role.
     */
    public Server getPluginManager() { return this; }
    /**
     * The owner argument is ignored here, unlike Bukkit, which ties handlers to the plugin.
     */
    public void registerEvents(Listener listener, JavaPlugin owner) { listeners.add(listener); }

    /**
     * Unlike Bukkit, no handler priority is applied: handlers run in registration order, with
     * methods in whatever order getMethods gives.
     */
    private void fire(Object event) throws Exception {
        for (Listener listener : listeners)
            for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
    }

    public String act(String line) throws Exception {
        String[] words = line.trim().split("\\s+");
        var inventory = player.getInventory();
        String printed = "";
        switch (words[0]) {
            case "/sb" -> {
                Command sb = plugin.getCommand("sb");
                if (!sb.executor.onCommand(player, sb, "sb", Arrays.copyOfRange(words, 1, words.length))) printed = "Usage: /sb\n";
            }
            case "set" -> inventory.setItem(Integer.parseInt(words[1]), new ItemStack(Material.valueOf(words[2]), 1));
            case "click" -> fire(new PlayerInteractEvent(player, Action.valueOf(words[1]), inventory.getItemInHand()));
            case "die" -> {
                List<ItemStack> drops = new ArrayList<>();
                for (int i = 0; i < 40; i++) if (inventory.getItem(i) != null) drops.add(inventory.getItem(i));
                fire(new PlayerDeathEvent(player, drops));
                inventory.clear();
                printed = "Dropped: " + drops + "\n";
            }
            case "respawn" -> fire(new PlayerRespawnEvent(player));
        }
        String slots = "Slots:";
        for (int i = 0; i < 40; i++) if (inventory.getItem(i) != null) slots += " " + i + "=" + inventory.getItem(i) + ";";
        return printed + slots;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) System.out.println(server.act(in.nextLine()));
        server.plugin.onDisable();
    }
}
