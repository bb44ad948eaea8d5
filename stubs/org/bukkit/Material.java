// Bukkit API stand-in.
package org.bukkit;

public enum Material { BOOK, DIAMOND_SWORD, DIAMOND_HELMET, DIAMOND_CHESTPLATE, DIAMOND_LEGGINGS, DIAMOND_BOOTS }
