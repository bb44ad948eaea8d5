/*
 * Binds diamond gear to a player so it survives death. Right-clicking with a diamond sword or
 * armor piece while a specially named book is in the inventory spends one book and appends a
 * marker lore line to the held item. On death every item with that marker is taken out of the
 * inventory and the drop list and stored under the player's UUID. On respawn the stored items are
 * added back and the entry is removed, so the two handlers depend on death firing before respawn.
 */
package fr.soldetec.SimplySoulBond;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;

public class Listners implements Listener {
    /**
     * Holds each player's bonded items from death until respawn, keyed by UUID.
     */
    private Map<UUID, List<ItemStack>> itemsToRestore = new HashMap<>();
    public static boolean hasSoulbook = false;

    @EventHandler
    public void onInteract(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        Action action = event.getAction();
        ItemStack it = event.getItem();
        ItemStack itemInHand = player.getInventory().getItemInHand();

        // Protects the getType calls below.
        if (itemInHand == null) {
            return;
        }
        if (action == Action.RIGHT_CLICK_AIR || action == Action.RIGHT_CLICK_BLOCK) {
            if (itemInHand.getType() == Material.DIAMOND_SWORD || itemInHand.getType() == Material.DIAMOND_HELMET || itemInHand.getType() == Material.DIAMOND_CHESTPLATE || itemInHand.getType() == Material.DIAMOND_LEGGINGS || itemInHand.getType() == Material.DIAMOND_BOOTS) {
                int bookSlot = -1;
                // Scans every slot and stops at the first matching book; bookSlot stays -1 when
                // none is found.
                for (int i = 0; i < player.getInventory().getSize(); i++) {
                    ItemStack inventoryItem = player.getInventory().getItem(i);
                    if (inventoryItem != null && inventoryItem.getType() == Material.BOOK) {
                        ItemMeta meta = inventoryItem.getItemMeta();
                        // The name is compared only when one is set, so plain unnamed books are
                        // ignored.
                        if (meta.hasDisplayName() && meta.getDisplayName().equals("§d§lSoulBondBook")) {
                            hasSoulbook = true;
                            bookSlot = i;
                            break;
                        }
                    }
                }
                if (hasSoulbook) {
                    ItemStack book = null;
                    if (bookSlot != -1) {
                        book = player.getInventory().getItem(bookSlot);
                    }
                    // A null book means no slot was found this time; items already carrying the
                    // marker are skipped so a second book is not spent on them.
                    if (book != null && !(itemInHand.getItemMeta().hasLore() && itemInHand.getItemMeta().getLore().contains("§dSoulBond I"))) {
                        int amount = book.getAmount();
                        // A stack of 3 books drops to 2, while a single book clears the slot.
                        if (amount > 1) {
                            book.setAmount(amount - 1);
                        } else {
                            player.getInventory().setItem(bookSlot, null);
                        }
                        ItemMeta itemMeta = itemInHand.getItemMeta();
                        // Copies any existing lore so the marker is appended instead of replacing
                        // it: lore ["A"] becomes ["A", marker].
                        List<String> lore = itemMeta.hasLore() ? new ArrayList<>(itemMeta.getLore()) : new ArrayList<>();
                        lore.add("§dSoulBond I");
                        itemMeta.setLore(lore);
                        itemInHand.setItemMeta(itemMeta);
                        player.updateInventory();
                    }
                }
            }
            if (it == null) {
                return;
            }
        }
    }

    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent event) {
        Player player = event.getEntity();
        PlayerInventory inventory = player.getInventory();

        // Combines the main contents with the armor slots so worn bonded armor is also collected.
        List<ItemStack> itemsToRestore = new ArrayList<>(Arrays.asList(inventory.getContents()));
        itemsToRestore.addAll(Arrays.asList(inventory.getArmorContents()));

        itemsToRestore = itemsToRestore.stream()
                .filter(item -> item != null && item.hasItemMeta() && item.getItemMeta().hasLore() && item.getItemMeta().getLore().contains("§dSoulBond I"))
                .collect(Collectors.toList());

        // Removes the bonded stacks so they are not left behind in the inventory.
        itemsToRestore.forEach(item -> inventory.remove(item));
        this.itemsToRestore.put(player.getUniqueId(), itemsToRestore);

        // The drop list is separate from the inventory, so bonded items are filtered here too;
        // otherwise they would drop on the ground and also come back on respawn.
        event.getDrops().removeIf(item -> item != null && item.hasItemMeta() && item.getItemMeta().hasLore() && item.getItemMeta().getLore().contains("§dSoulBond I"));
    }

    @EventHandler
    public void onPlayerRespawn(PlayerRespawnEvent event) {
        Player player = event.getPlayer();
        PlayerInventory inventory = player.getInventory();

        // Players with nothing stored get an empty list, so the loop simply does nothing.
        itemsToRestore.getOrDefault(player.getUniqueId(), List.of()).forEach(item -> {
            inventory.addItem(item);
        });
        // Clearing the entry stops the same items being handed out again on a later respawn.
        itemsToRestore.remove(player.getUniqueId());
    }
}
