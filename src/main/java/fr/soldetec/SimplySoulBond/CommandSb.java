/*
 * Handles the player-only "sb" subcommands: "soulbook" gives a book carrying the exact display
 * name the interact listener searches for, and "soulsword" gives a diamond sword that already has
 * the bond lore line. Returning false for non-players, a missing argument or an unknown subcommand
 * lets Bukkit show the command's usage text.
 */
package fr.soldetec.SimplySoulBond;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CommandSb implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args) {
        if(sender instanceof Player) {
            Player player = (Player) sender;
            // Guards the args[0] reads below when "/sb" is typed with no argument.
            if (args.length < 1) {
                return false;
            }
            if (args[0].equalsIgnoreCase("soulbook")) {
                ItemStack soulbook = new ItemStack(Material.BOOK, 1);
                ItemMeta customM = soulbook.getItemMeta();
                // Must equal the name compared in Listners.onInteract character for character, or
                // the book is never found.
                customM.setDisplayName("§d§lSoulBondBook");
                soulbook.setItemMeta(customM);
                player.getInventory().addItem(new ItemStack(soulbook));
                player.updateInventory();
                return true;
            }
            if (args[0].equalsIgnoreCase("soulsword")) {
                ItemStack customsword = new ItemStack(Material.DIAMOND_SWORD, 1);
                ItemMeta customM = customsword.getItemMeta();
                customM.setDisplayName("SoulSword");
                // This lore line is the marker the death and respawn handlers keep, so the sword
                // is bound from the start.
                customM.setLore(Arrays.asList("§dSoulBond I"));
                // The true flag ignores the enchantment's level restriction.
                customM.addEnchant(Enchantment.DAMAGE_ALL, 2, true);
                customsword.setItemMeta(customM);
                player.getInventory().addItem(new ItemStack(customsword));
                player.updateInventory();
                return true;
            }
        }
        return false;
    }
}
