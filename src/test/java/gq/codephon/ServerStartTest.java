/*
 * Starts the server with no config file and checks what loading the mod creates and registers. It
 * then drives justqdfgive and the permission checks of the admin commands.
 */
package gq.codephon;

import java.nio.file.Files;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ServerStartTest extends ConsoleServerTestBase {
    @Test
    void loadingTheModCreatesTheConfigAndRegistersEveryCommand() throws Exception {
        start();
        assertTrue(Files.exists(CONFIG));
        assertEquals(Arrays.asList("minecraft:apple", "minecraft:bread"), config("Day0"));
        assertTrue(server.func_195571_aL().func_197054_a().getRootNames().containsAll(Arrays.asList("qdf", "zxf",
                "zxfn", "qdfchange", "poolchange", "zxfchange", "kqdfchange", "qdfevent", "justqdfgive")));
    }

    @Test
    void justqdfgiveSplitsIntoStacksAndDropsWhatDoesNotFit() throws Exception {
        start();
        run("join Steve");
        // Run by a player, the give command is unknown, and the inv that follows prints nothing
        // because no item was given.
        assertEquals("[Steve] Unknown command\n", run("as Steve " + GIVE + " Steve minecraft:stone 1", "inv Steve"));
        assertEquals("slot 0: minecraft:stone x64\nslot 1: minecraft:stone x64\nslot 2: minecraft:stone x2\n",
                run(GIVE + " Steve minecraft:stone 130", "inv Steve"));
        // 33 stacks of 64 dirt (2112) fill the remaining slots up to 36, so only the 62 free
        // places in slot 2 are left.
        run(GIVE + " \"Steve\" dirt " + 33 * 64);
        String inventory = run(GIVE + " Steve minecraft:stone 130", "inv Steve");
        assertTrue(inventory.contains("slot 2: minecraft:stone x64\nslot 3: minecraft:dirt x64"), inventory);
        // 62 top up slot 2; of the first stack 2 are left over, and the next 64 and 2 fit nowhere.
        assertTrue(inventory.endsWith("dropped: minecraft:stone x2\ndropped: minecraft:stone x64\ndropped: minecraft:stone x2\n"), inventory);
    }

    @Test
    void adminCommandsRefuseOthersAndQdfNeedsAPlayer() throws Exception {
        start();
        run("join Steve");
        assertTrue(run("as Steve /qdfchange 1 1 \"minecraft:stone\" 1").startsWith("[Steve] Unknown"));
        assertEquals(Arrays.asList("minecraft:apple", "minecraft:bread"), config("Day1"));
        // The console is not a player, so qdf returns 0 and gives nothing.
        assertEquals(0, server.func_195571_aL().func_197059_a(server.func_195573_aM(), "qdf"));
        assertEquals("", run("qdf", "inv Steve"));
    }
}
