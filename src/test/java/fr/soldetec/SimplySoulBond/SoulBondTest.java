/*
 * Runs the plugin through Server.act text commands and compares the printed slot dump; each test
 * starts a fresh Server, so inventories never carry over between tests.
 */
package fr.soldetec.SimplySoulBond;

import static org.junit.Assert.assertEquals;

import org.bukkit.Server;
import org.junit.Test;

public class SoulBondTest {
    /**
     * The trailing ';' is the slot separator, so these constants join straight into the expected
     * dumps.
     */
    private static final String BOOK = "BOOK §d§lSoulBondBook null {};";
    private static final String SWORD = "DIAMOND_SWORD SoulSword [§dSoulBond I] {DAMAGE_ALL=2};";

    @Test
    public void sbGivesTheBookAndTheSwordOrPrintsTheUsage() throws Exception {
        Server server = new Server();
        assertEquals("Usage: /sb\nSlots:", server.act("/sb"));
        assertEquals("Usage: /sb\nSlots:", server.act("/sb sword"));
        assertEquals("Slots: 0=" + BOOK, server.act("/sb soulbook"));
        assertEquals("Slots: 0=" + BOOK + " 1=" + SWORD, server.act("/sb soulsword"));
    }

    @Test
    public void rightClickBindsTheHeldDiamondItemWithOneSoulBondBook() throws Exception {
        Server server = new Server();
        server.act("set 0 DIAMOND_HELMET");
        server.act("set 1 BOOK");
        assertEquals("Slots: 0=DIAMOND_HELMET; 1=BOOK;", server.act("click RIGHT_CLICK_AIR"));
        server.act("/sb soulbook");
        server.act("/sb soulbook");
        assertEquals("Slots: 0=DIAMOND_HELMET; 1=BOOK; 2=" + BOOK + " 3=" + BOOK, server.act("click LEFT_CLICK_AIR"));
        // Binding adds the SoulBond lore to the held helmet and uses up only the first book, the
        // one in slot 2.
        assertEquals("Slots: 0=DIAMOND_HELMET null [§dSoulBond I] {}; 1=BOOK; 3=" + BOOK, server.act("click RIGHT_CLICK_BLOCK"));
        server.act("set 0 BOOK");
        assertEquals("Slots: 0=BOOK; 1=BOOK; 3=" + BOOK, server.act("click RIGHT_CLICK_AIR"));
    }

    @Test
    public void boundItemsComeBackOnRespawnAndTheRestIsDropped() throws Exception {
        Server server = new Server();
        server.act("/sb soulsword");
        server.act("set 5 DIAMOND_SWORD");
        // The bound sword in slot 0 is kept out of the drops, so only the plain sword from slot 5
        // is listed.
        assertEquals("Dropped: [DIAMOND_SWORD]\nSlots:", server.act("die"));
        assertEquals("Slots: 0=" + SWORD, server.act("respawn"));
        // A second respawn restores nothing more; a duplicate would have landed in slot 1.
        assertEquals("Slots: 0=" + SWORD, server.act("respawn"));
    }
}
