/*
 * Checks the admin editing commands through the console server. qdfchange, poolchange, zxfchange
 * and kqdfchange each write into the [server] lists of the config file, and the tests read the
 * file back to see which slot was set, appended or refused.
 */
package gq.codephon;

import java.util.Arrays;
import java.util.Date;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AdminCommandTest extends ConsoleServerTestBase {
    @Test
    void qdfchangeSetsOneDayAppendsForEveryDayAndRefusesOtherDays() throws Exception {
        start();
        // Slots count from 1, so slot 1 of the default apple, bread list becomes stone; the count
        // 4 is stored as an integer beside the default string 5.
        run("join Steve", "op Steve", "as Steve /qdfchange 3 1 \"minecraft:stone\" 4");
        assertEquals(Arrays.asList("minecraft:stone", "minecraft:bread"), config("Day3"));
        assertEquals(Arrays.asList(4, "5"), config("Num3"));
        // Day -1 writes every day from 0 to 31, and slot 3 of a two-entry list appends. Day 3's
        // earlier stone and 4 are gone afterwards, so every day ends with the same three entries.
        run("as Steve /qdfchange -1 3 \"minecraft:apple\" 2");
        for (int day = 0; day <= 31; day++) {
            assertEquals(Arrays.asList("minecraft:apple", "minecraft:bread", "minecraft:apple"), config("Day" + day));
            assertEquals(Arrays.asList("7", "5", 2), config("Num" + day));
        }
        assertEquals("[Steve] 日期不正确！\n", run("as Steve /qdfchange 40 1 \"minecraft:stone\" 1"));
        // After -1 every day holds equal lists, so an edit to day 5 must leave day 3 untouched.
        run("as Steve /qdfchange 5 1 \"minecraft:stone\" 1");
        assertEquals(Arrays.asList("minecraft:apple", "minecraft:bread", "minecraft:apple"), config("Day3"));
    }

    @Test
    void poolchangeSetsTheFirstItemAppendsAndItsMarkAnnouncesRewards() throws Exception {
        start("ZXF_TIME_MINUTE = [\"5\"]", "ZXF_POOL = [\"3:100\"]", "POOL_MIN = [\"-1\"]", "POOL_MAX = [\"1\"]");
        // The first entry of a pool is its mark, so slot 1 is the first item after it; with the ＃
        // mark, zxf announces the reward.
        run("join Steve", "op Steve", "as Steve poolchange 3 1 \"minecraft:gold_ingot\" \"＃\"");
        assertEquals(Arrays.asList("＃", "minecraft:gold_ingot"), config("POOL_3"));
        run("as Steve poolchange 3 2 \"minecraft:diamond\"");
        assertEquals(Arrays.asList("＃", "minecraft:gold_ingot", "minecraft:diamond"), config("POOL_3"));
        playerEvents.setZXFTime(player("Steve"), stamp(new Date()));
        playerEvents.setZXFminutes(player("Steve"), 10);
        assertTrue(run("as Steve zxf").contains("[] §6Steve获得了1个"));
    }

    @Test
    void zxfchangeAndKqdfchangeSetOrAppendATierAndRefuseASlotPastTheEnd() throws Exception {
        start();
        run("join Steve", "op Steve", "as Steve zxfchange at 1 \"10\" 4 50 \"3\" \"1\"");
        assertEquals(Arrays.asList("10", "0"), config("ZXF_TIME_MINUTE"));
        assertEquals(Arrays.asList("4:50", "2:0"), config("ZXF_POOL"));
        assertEquals(Arrays.asList("3", "0"), config("POOL_MAX"));
        assertEquals(Arrays.asList("1", "-1"), config("POOL_MIN"));
        // Position 3 on two-entry lists appends a third tier; the command gives no POOL_MIN_DAY
        // value, which gets -1 for it.
        run("as Steve kqdfchange at 3 \"7\" 5 20 \"2\"");
        assertEquals(Arrays.asList("0", "0", "7"), config("KQDF_TIME_DAY"));
        assertEquals(Arrays.asList("1:0", "2:0", "5:20"), config("KQDF_POOL"));
        assertEquals(Arrays.asList("0", "0", "2"), config("POOL_MAX_DAY"));
        assertEquals(Arrays.asList("-1", "-1", "-1"), config("POOL_MIN_DAY"));
        assertEquals("[Steve] 位置不正确！\n", run("as Steve kqdfchange at 5 \"9\" 1 1 \"1\""));
        assertEquals(Arrays.asList("0", "0", "7"), config("KQDF_TIME_DAY"));
    }

    @Test
    void kqdfchangeAvailTakesHoursOrMinutes() throws Exception {
        start();
        // 1.5 hours is stored as 90 minutes; m stores the minutes as given; the second entry keeps
        // -1.
        run("op Steve", "join Steve", "as Steve kqdfchange avail h 1.5");
        assertEquals(Arrays.asList(90, -1), config("KQDF_AVAIL"));
        run("as Steve kqdfchange avail m 20");
        assertEquals(Arrays.asList(20, -1), config("KQDF_AVAIL"));
    }
}
