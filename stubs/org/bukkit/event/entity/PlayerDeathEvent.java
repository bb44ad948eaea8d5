// Bukkit API stand-in.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Unlike Bukkit's event class, this record compares equal by its fields.
 */
public record PlayerDeathEvent(Player getEntity, List<ItemStack> getDrops) {}
