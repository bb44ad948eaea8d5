/*
 * Plugin entry point: enabling binds the "sb" command to CommandSb and registers one Listners
 * instance, whose map carries bonded items across death and respawn.
 */
package fr.soldetec.SimplySoulBond;

import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

    public void onEnable() {
        System.out.println("§2[SSB] Enabling Simply SoulBond");

        getCommand("sb").setExecutor(new CommandSb());

        getServer().getPluginManager().registerEvents(new Listners(), this);
    }
    public void onDisable() {
        System.out.println("§2[SSB] Disabling Simply SoulBond");
    }
}
