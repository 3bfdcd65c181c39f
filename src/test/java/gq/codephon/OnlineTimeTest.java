/*
 * Tests the online-time commands zxf and zxfn and the handling of join and leave. Each test puts
 * Steve online with a chosen session stamp and minute counters, set straight into playerEvents. It
 * then reads back the figures, rewards or leaderboard the server gives.
 */
package gq.codephon;

import java.util.Calendar;
import java.util.Date;

import net.minecraft.entity.player.PlayerEntity;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class OnlineTimeTest extends ConsoleServerTestBase {
    /** Steve, online since the stamp, with these minutes today and in all. */
    PlayerEntity online(int today, int all, Date since) {
        run("join Steve");
        PlayerEntity steve = player("Steve");
        playerEvents.setZXFTime(steve, stamp(since));
        playerEvents.setZXFTimeOK(steve, 2);
        playerEvents.setZXFminutes(steve, today);
        playerEvents.setZXFALLminutes(steve, all);
        return steve;
    }

    @Test
    void zxfPaysEachTierPassedTodayOnce() throws Exception {
        start("ZXF_TIME_MINUTE = [\"5\"]", "ZXF_POOL = [\"1:100\"]", "POOL_1 = [\"0\", \"minecraft:diamond\"]",
                "POOL_MIN = [\"-1\"]", "POOL_MAX = [\"2\"]");
        online(10, 10, new Date());
        // The second zxf must not pay the 5-minute tier again; the count in the slot after both
        // calls is checked.
        run("as Steve zxf", "as Steve zxf");
        assertEquals("slot 0: minecraft:diamond x2\n", run("inv Steve"));
    }

    @Test
    void zxfnShowsTheKeptFiguresAndLeavingAddsTheSession() throws Exception {
        start();
        // Both sessions start today, also just after midnight.
        Calendar now = Calendar.getInstance();
        int sinceMidnight = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        // Capping each length at the minutes since midnight keeps both sessions inside today; four
        // minutes after midnight, both become 4.
        int first = Math.min(10, sinceMidnight), second = Math.min(20, sinceMidnight);
        PlayerEntity steve = online(30, 100, minutesAgo(first));
        playerEvents.setQDFday(steve, 3);
        String figures = run("as Steve zxfn time", "as Steve zxfn secall", "as Steve zxfn avd");
        // Each figure may be one minute higher if a minute turns over during the run; with first
        // at 10, today's time reads 40 or 41.
        assertTrue(figures.matches("\\[Steve] 今日时长：(" + (30 + first) + "|" + (31 + first) + ")分钟\n\\[Steve] 总的时长：("
                + (100 + first) + "|" + (101 + first) + ")分钟\n\\[Steve] 有效累计签到天数：3日\n"), figures);
        playerEvents.setZXFTime(steve, stamp(minutesAgo(second)));
        run("leave Steve");
        // Leaving adds the second session to today's minutes, and one minute of slack covers a
        // minute boundary.
        assertTrue(Math.abs(playerEvents.getZXFminutes(steve) - 31 - first - second) <= 1);
        // A session stamped yesterday, later in the day than now, crossed midnight.
        run("join Steve");
        // 24 * 60 - 10 = 1430 minutes ago is yesterday, at a clock time 10 minutes later than now,
        // and the whole 1430 must reach the total.
        playerEvents.setZXFTime(steve, stamp(minutesAgo(24 * 60 - 10)));
        int all = playerEvents.getZXFALLminutes(steve);
        run("leave Steve");
        assertTrue(Math.abs(playerEvents.getZXFALLminutes(steve) - all - (24 * 60 - 10)) <= 1);
    }

    @Test
    void joiningKeepsTodaysMinutesAndClearsThemOnANewDay() throws Exception {
        start();
        online(30, 30, new Date());
        assertTrue(run("as Steve zxfn time").matches("\\[Steve] 今日时长：3[01]分钟\n"));
        // A stamp 24 hours old carries yesterday's day, so joining resets today's minutes to 0.
        online(30, 30, new Date(System.currentTimeMillis() - 24 * 3600_000L));
        assertEquals("[Steve] 今日时长：0分钟\n", run("as Steve zxfn time"));
    }

    @Test
    void leaderboardRanksEachPlayerOnceByExactName() throws Exception {
        start("SEC_LEAD = [\"Steven-50\", \"no-0\"]");
        PlayerEntity steve = online(0, 30, new Date());
        run("as Steve zxfn alead");
        playerEvents.setZXFALLminutes(steve, 60);
        // Steve's earlier 30 was updated in place to 60, so he appears only once, and Steven-50 is
        // not taken for him.
        assertEquals("[Steve] 1Steve-60\n[Steve] 2Steven-50\n", run("as Steve zxfn alead"));
        // Below everyone, Steve stays at the end; a newcomer to a full board of ten pushes him off.
        start("SEC_LEAD = [\"a-90\", \"b-80\", \"c-70\", \"d-60\", \"e-50\", \"f-40\", \"g-30\", \"h-20\", \"i-15\", \"Steve-5\"]");
        online(0, 10, new Date());
        assertTrue(run("as Steve zxfn alead").matches("(?s).*\\[Steve] 10Steve-1[01]\n"));
        run("join Alex");
        playerEvents.setZXFALLminutes(player("Alex"), 16);
        run("as Alex zxfn alead");
        assertTrue(String.valueOf(config("SEC_LEAD")).matches("\\[a-90, b-80, c-70, d-60, e-50, f-40, g-30, h-20, Alex-1[67], i-15]"));
    }
}
