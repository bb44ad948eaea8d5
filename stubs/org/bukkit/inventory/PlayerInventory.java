// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory {
    private final ItemStack[] slots = new ItemStack[40];

    public int getSize() { return 36; }
    public ItemStack getItem(int slot) { return slots[slot]; }
    public void setItem(int slot, ItemStack item) { slots[slot] = item; }
    /**
     * Always slot 0 here; Bukkit returns the item in the selected hotbar slot.
     */
    public ItemStack getItemInHand() { return slots[0]; }
    public ItemStack[] getContents() { return Arrays.copyOf(slots, 36); }
    public ItemStack[] getArmorContents() { return Arrays.copyOfRange(slots, 36, 40); }
    public void clear() { Arrays.fill(slots, null); }

    public void addItem(ItemStack item) {
        int slot = Arrays.asList(getContents()).indexOf(null);
        if (slot >= 0) slots[slot] = item;
    }

    public void remove(ItemStack item) {
        for (int i = 0; i < 36; i++) if (item.equals(slots[i])) slots[i] = null;
    }
}
