/*
 * Runs the /qdf check-in and the qdfevent switch through the console server, then checks
 * inventories and the stored counters.
 */
package gq.codephon;

import java.util.Calendar;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CheckInTest extends ConsoleServerTestBase {
    @Test
    void qdfGivesTodaysItemsOncePerDayAndNothingWhenSwitchedOff() throws Exception {
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // One count is a string and one an integer; both must give the right amounts.
        start("Day" + day + " = [\"minecraft:stone\", \"minecraft:dirt\"]", "Num" + day + " = [\"3\", 2]");
        run("join Steve", "join Alex");
        assertTrue(run("as Steve qdf").endsWith("[Steve] 签到成功！\n"));
        assertTrue(run("as Steve qdf").contains("[Steve] 您今天已经签到过了！"));
        assertEquals("slot 0: minecraft:stone x3\nslot 1: minecraft:dirt x2\n", run("inv Steve"));
        run("qdfevent off");
        assertTrue(run("as Alex /qdf").contains("[Alex] 签到已关闭！"));
        assertEquals("", run("inv Alex"));
    }

    @Test
    void qdfeventSwitchesCheckInAndResetClearsTodaysRecords() throws Exception {
        // Today's list is set empty, so each check-in gives the Day0 stone.
        start("Day0 = [\"minecraft:stone\"]", "Num0 = [\"1\"]", "Day" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + " = []");
        run("join Steve");
        run("qdfevent off");
        assertTrue(run("qdfevent off").contains("每日签到已经是关闭状态！"));
        // The first qdf, run while check-in is off, gives nothing; after on, the second one gives
        // one stone.
        run("as Steve qdf", "qdfevent on", "as Steve qdf");
        assertEquals("slot 0: minecraft:stone x1\n", run("inv Steve"));
        run("qdfevent reset", "as Steve qdf");
        assertEquals("slot 0: minecraft:stone x2\n", run("inv Steve"));
        // Shut both clears the records and switches check-in off, so the next qdf is refused;
        // after start, Steve can check in again on the same day.
        run("qdfevent shut confirm", "as Steve qdf", "qdfevent start", "as Steve qdf");
        assertEquals("slot 0: minecraft:stone x3\n", run("inv Steve"));
    }

    @Test
    void qdfCountsADayOnceAndPaysEachMilestoneOnce() throws Exception {
        start("KQDF_AVAIL = [5, -1]", "KQDF_TIME_DAY = [\"1\"]", "KQDF_POOL = [\"2:100\"]",
                "POOL_2 = [\"0\", \"minecraft:emerald\"]", "POOL_MIN_DAY = [\"-1\"]", "POOL_MAX_DAY = [\"1\"]");
        run("join Steve");
        // With ten minutes online today and KQDF_AVAIL at 5, the day counts. The second qdf on the
        // same day must neither add a day nor pay the emerald again.
        playerEvents.setZXFminutes(player("Steve"), 10);
        run("as Steve qdf", "as Steve qdf");
        String avd = run("as Steve zxfn avd");
        assertTrue(avd.contains("[Steve] 有效累计签到天数：1日"), avd);
        assertTrue(run("inv Steve").contains("minecraft:emerald x1\n"));
        assertEquals(1, playerEvents.getQDFALLday(player("Steve")));
    }
}
