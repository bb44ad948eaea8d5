// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
    private final PlayerInventory inventory = new PlayerInventory();
    private final UUID uniqueId = UUID.randomUUID();

    public UUID getUniqueId() { return uniqueId; }
    public PlayerInventory getInventory() { return inventory; }
    /**
     * Does nothing here; in Bukkit it resends the whole inventory to the client.
     */
    public void updateInventory() {}
}
