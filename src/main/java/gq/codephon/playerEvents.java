/*
 * Tracks each player's online time in per-player scoreboard scores. When a player joins a world,
 * joinCommon stamps the current ddHHmmss time in qdf_time, clears the day's scores if the day
 * changed, and sets qdf_lf to 2. When the player leaves, leaveCommon adds the minutes since that
 * stamp to the daily and all-time minute scores and sets qdf_lf to 0; the daily check-in and
 * AllSecLead then run. Each stored value sits in a named objective reached through a getter and
 * setter pair, and the setters create their objective on first write.
 */
package gq.codephon;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.EntityLeaveWorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid="qdf")
public class playerEvents {

	/**
	 * Called for any entity that joins a world; the type check lets only players reach joinCommon.
	 */
	@SubscribeEvent
    public static void joinEvent(EntityJoinWorldEvent event){
        if (event.getEntity() instanceof  PlayerEntity){
            PlayerEntity player = ((PlayerEntity)event.getEntity());
            joinCommon(player);
            }
    }
    /**
     * Mirrors joinEvent for entities leaving a world, and for players also runs the check-in and
     * AllSecLead once the time is stored.
     */
    @SubscribeEvent
    public static void leaveEvent(EntityLeaveWorldEvent event){
        if (event.getEntity() instanceof PlayerEntity){
        	PlayerEntity player = ((PlayerEntity) event.getEntity());
        	leaveCommon(player);
		    // The daily check-in runs after leaveCommon so the session just ended counts toward
		    // today's minutes.
		    qdfCommand.addAvailTime(player);
			// Called after the check-in, so any day count that addAvailTime added is already
			// stored when this runs.
			AllSecLead.AllSecLeadProd(player);
        }
    }
    // 进入世界时记录登录时间并累计在线时长
    public static void joinCommon(PlayerEntity player){
        // ddHHmmss
        Date date = new Date();
        // The pattern gives two digits each for day of month, hour (0 to 23), minute and second,
        // in the JVM's default time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("ddHHmmss");
        String format = formatter.format(date);
        // 日期为个位数时在前面补9，保持八位以便按位截取
        int numFormat = Integer.parseInt(format);
        // "ddHHmmss" drops the leading zero for days 1 to 9, leaving seven digits. Prefixing "9"
        // restores eight digits so substring(0,2) of the stored value sees a two-character day
        // slot. For example, 05143020 parses to 5143020 and is stored as 95143020. The day check
        // below compares the stored stamp with the current one in this same stored form.
        if (numFormat < 10000000){
			numFormat = Integer.parseInt("9" + numFormat);
		}
        // 日期变化时重置当日记录
        if (String.valueOf(getZXFTime(player)).length() > 2 && !String.valueOf(getZXFTime(player)).substring(0,2).equals(String.valueOf(numFormat).substring(0,2))){
        	// A different day slot means the stamp is from an earlier day, so qdf_dao, qdf_last
        	// and the daily minutes go to zero and the stamp restarts now; the all-time minutes
        	// are kept. Only the day-of-month slot is compared, and a stored stamp two characters
        	// long or shorter skips this branch.
        	setZXFdao(player,0);
			setZXFTime(player, numFormat);
			setZXFTimeLast(player, 0);
			setZXFminutes(player,0);
		}
		// 0 离线
        else if (getZXFTimeOK(player) == 0){
            // Offline join: only the stamp restarts, and no minutes are added.
            setZXFTime(player, numFormat);
            // A qdf_dao of 1 or less, negatives included, is cleared; larger values stay.
            if (getZXFdao(player) <= 1){
            	setZXFdao(player,0);
			}
        }
        // 2 在线
        else if (getZXFTimeOK(player) == 2){
			// qdf_last grows by the raw difference of the two eight-digit stamps, not by minutes;
			// for example 95143020 to 95151020 adds 8000.
			setZXFTimeLast(player, (getZXFTimeLast(player) + numFormat - getZXFTime(player)));
			// This is the hours difference times 60 plus the minutes difference, so the counters
			// hold minutes, as /zxfn shows them. For example, from 14:20:50 to 15:10:20 gives
			// (15-14)*60 + (10-20) = 50. A new day was handled above, so it is never negative.
			int addTime = ((Integer.parseInt(format.substring(2, 4)) - Integer.parseInt(String.valueOf(getZXFTime(player)).substring(2, 4))) * 60) + Integer.parseInt(format.substring(4, 6)) - Integer.parseInt(String.valueOf(getZXFTime(player)).substring(4, 6));
			// The daily and all-time minute scores both receive the same increment.
			setZXFminutes(player, getZXFminutes(player) + addTime);
			setZXFALLminutes(player,getZXFALLminutes(player) + addTime);
			// Restamping makes the next measurement start from this join, so these minutes are not
			// counted again on leave.
			setZXFTime(player, numFormat);
        }
        // Every branch ends here, the new-day reset included, so a later join with no leave in
        // between takes the state 2 branch.
        setZXFTimeOK(player, 2);
    }

    // 离开世界时累计在线时长并标记为离线
    public static void leaveCommon(PlayerEntity player){
    	// ddHHmmss
		Date date = new Date();
		SimpleDateFormat formatter = new SimpleDateFormat("ddHHmmss");
		String dformat = formatter.format(date);
		// 日期为个位数时在前面补9，保持八位以便按位截取
		int numFormat = Integer.parseInt(dformat);
		// Same stamp construction as joinCommon, so the stored stamp and the current one line up
		// digit for digit.
		if (numFormat < 10000000){
			numFormat = Integer.parseInt("9" + numFormat);
		}
		// This uses the same hour and minute arithmetic as a join in state 2, measured from the
		// last stamped time. qdf_time itself is not updated here. A session that crossed
		// midnight comes out negative, so a day's minutes are added back.
		setZXFTimeLast(player, (getZXFTimeLast(player) + numFormat - getZXFTime(player)));
		// dformat is the unprefixed text, but both strings are eight characters, so the hour and
		// minute slots at positions 2 to 5 line up whether or not the stored stamp got the 9
		// prefix.
		int addTime = (Integer.parseInt(dformat.substring(2, 4)) - Integer.parseInt(String.valueOf(getZXFTime(player)).substring(2, 4))) * 60 + Integer.parseInt(dformat.substring(4, 6)) - Integer.parseInt(String.valueOf(getZXFTime(player)).substring(4, 6));
		// Example: a stamp of 23:50 and a leave at 00:10 give (0-23)*60 + (10-50) = -1420, and
		// adding 1440 gives 20 minutes. Only hours and minutes enter, so seconds are dropped and
		// whole days are not seen.
		if (addTime < 0) {
			addTime += 24 * 60;
		}
		// A join on a later day clears qdf_sec, but qdf_sec_all keeps these minutes.
		setZXFminutes(player, getZXFminutes(player) + addTime);
		// State 0 makes the next joinCommon restart the stamp instead of adding minutes a second
		// time.
		setZXFTimeOK(player, 0);
		setZXFALLminutes(player,getZXFALLminutes(player) + addTime);
	}

	// 上次记录的时间 ddHHmmss
    public static int getZXFTime(PlayerEntity player){
        // Reads this player's score under qdf_time; unlike the setter, it does not create the
        // objective when it is absent.
        return  player.func_96123_co().func_96529_a(player.func_195047_I_(),player.func_130014_f_().func_96441_U().func_96518_b("qdf_time")).func_96652_c();
    }
    /**
     * Looks the objective up by name on the world's scoreboard, creates it with display name
     * qdf_time and integer rendering only if absent, then writes val as this player's score. Every
     * setter below follows the same pattern.
     */
    public static void setZXFTime(PlayerEntity player, int val) {
        Scoreboard sb = player.func_130014_f_().func_96441_U();
        ScoreObjective sbObj = sb.func_96518_b("qdf_time");
        if (sbObj == null) {
            sbObj = sb.func_199868_a("qdf_time", ScoreCriteria.field_96641_b, new StringTextComponent("qdf_time"), ScoreCriteria.RenderType.INTEGER);
        }
        sb.func_96529_a(player.func_195047_I_(), sbObj).func_96647_c(val);
    }
	// 在线状态：2 在线，0 离线
	public static int getZXFTimeOK(PlayerEntity player){
		// Holds 2 after any join and 0 after a leave; joinCommon chooses its branch from this
		// value.
		return  player.func_96123_co().func_96529_a(player.func_195047_I_(),player.func_130014_f_().func_96441_U().func_96518_b("qdf_lf")).func_96652_c();
	}
	public static void setZXFTimeOK(PlayerEntity player, int val) {
		Scoreboard sb = player.func_130014_f_().func_96441_U();
		ScoreObjective sbObj = sb.func_96518_b("qdf_lf");
		if (sbObj == null) {
			sbObj = sb.func_199868_a("qdf_lf", ScoreCriteria.field_96641_b, new StringTextComponent("qdf_lf"), ScoreCriteria.RenderType.INTEGER);
		}
		sb.func_96529_a(player.func_195047_I_(), sbObj).func_96647_c(val);
	}
    /**
     * Accumulates the raw stamp differences added on state 2 joins and on leaves; it is zeroed on
     * a new day.
     */
    public static int getZXFTimeLast(PlayerEntity player){
		return  player.func_96123_co().func_96529_a(player.func_195047_I_(),player.func_130014_f_().func_96441_U().func_96518_b("qdf_last")).func_96652_c();
	}
	public static void setZXFTimeLast(PlayerEntity player, int val) {
		Scoreboard sb = player.func_130014_f_().func_96441_U();
		ScoreObjective sbObj = sb.func_96518_b("qdf_last");
		if (sbObj == null) {
			sbObj = sb.func_199868_a("qdf_last", ScoreCriteria.field_96641_b, new StringTextComponent("qdf_last"), ScoreCriteria.RenderType.INTEGER);
		}
		sb.func_96529_a(player.func_195047_I_(), sbObj).func_96647_c(val);
	}
	/**
	 * Read by joinCommon, and in this class only ever set to 0: on a new day, and on an offline
	 * join that finds it at 1 or less.
	 */
	public static int getZXFdao(PlayerEntity player){
		return  player.func_96123_co().func_96529_a(player.func_195047_I_(),player.func_130014_f_().func_96441_U().func_96518_b("qdf_dao")).func_96652_c();
	}
	public static void setZXFdao(PlayerEntity player, int val) {
		Scoreboard sb = player.func_130014_f_().func_96441_U();
		ScoreObjective sbObj = sb.func_96518_b("qdf_dao");
		if (sbObj == null) {
			sbObj = sb.func_199868_a("qdf_dao", ScoreCriteria.field_96641_b, new StringTextComponent("qdf_dao"), ScoreCriteria.RenderType.INTEGER);
		}
		sb.func_96529_a(player.func_195047_I_(), sbObj).func_96647_c(val);
	}
	// 当日在线时长
	public static int getZXFminutes(PlayerEntity player){
		// Daily total in minutes despite the objective name; it is zeroed on a new day and
		// compared by addAvailTime with the configured threshold.
		return  player.func_96123_co().func_96529_a(player.func_195047_I_(),player.func_130014_f_().func_96441_U().func_96518_b("qdf_sec")).func_96652_c();
	}
	public static void setZXFminutes(PlayerEntity player, int val) {
		Scoreboard sb = player.func_130014_f_().func_96441_U();
		ScoreObjective sbObj = sb.func_96518_b("qdf_sec");
		if (sbObj == null) {
			sbObj = sb.func_199868_a("qdf_sec", ScoreCriteria.field_96641_b, new StringTextComponent("qdf_sec"), ScoreCriteria.RenderType.INTEGER);
		}
		sb.func_96529_a(player.func_195047_I_(), sbObj).func_96647_c(val);
	}
	// 累计在线时长
	public static int getZXFALLminutes(PlayerEntity player){
		// All-time total in minutes, raised together with the daily total and never reset in this
		// class.
		return  player.func_96123_co().func_96529_a(player.func_195047_I_(),player.func_130014_f_().func_96441_U().func_96518_b("qdf_sec_all")).func_96652_c();
	}
	public static void setZXFALLminutes(PlayerEntity player, int val) {
		Scoreboard sb = player.func_130014_f_().func_96441_U();
		ScoreObjective sbObj = sb.func_96518_b("qdf_sec_all");
		if (sbObj == null) {
			sbObj = sb.func_199868_a("qdf_sec_all", ScoreCriteria.field_96641_b, new StringTextComponent("qdf_sec_all"), ScoreCriteria.RenderType.INTEGER);
		}
		sb.func_96529_a(player.func_195047_I_(), sbObj).func_96647_c(val);
	}

	public static int getQDFALLday(PlayerEntity player){
		// Holds an integer under qdf_day_all; this class only reads and writes it for callers.
		return  player.func_96123_co().func_96529_a(player.func_195047_I_(),player.func_130014_f_().func_96441_U().func_96518_b("qdf_day_all")).func_96652_c();
	}
	public static void setQDFALLday(PlayerEntity player, int val) {
		Scoreboard sb = player.func_130014_f_().func_96441_U();
		ScoreObjective sbObj = sb.func_96518_b("qdf_day_all");
		if (sbObj == null) {
			sbObj = sb.func_199868_a("qdf_day_all", ScoreCriteria.field_96641_b, new StringTextComponent("qdf_day_all"), ScoreCriteria.RenderType.INTEGER);
		}
		sb.func_96529_a(player.func_195047_I_(), sbObj).func_96647_c(val);
	}
	public static int getQDFday(PlayerEntity player){
		// Count of days credited by addAvailTime, raised by one at most once per calendar date.
		return  player.func_96123_co().func_96529_a(player.func_195047_I_(),player.func_130014_f_().func_96441_U().func_96518_b("qdf_day_o")).func_96652_c();
	}
	public static void setQDFday(PlayerEntity player, int val) {
		Scoreboard sb = player.func_130014_f_().func_96441_U();
		ScoreObjective sbObj = sb.func_96518_b("qdf_day_o");
		if (sbObj == null) {
			sbObj = sb.func_199868_a("qdf_day_o", ScoreCriteria.field_96641_b, new StringTextComponent("qdf_day_o"), ScoreCriteria.RenderType.INTEGER);
		}
		sb.func_96529_a(player.func_195047_I_(), sbObj).func_96647_c(val);
	}
	public static int getQDFlastday(PlayerEntity player){
		// yyyyMMdd of the last date addAvailTime credited, which blocks a second credit on the
		// same date.
		return  player.func_96123_co().func_96529_a(player.func_195047_I_(),player.func_130014_f_().func_96441_U().func_96518_b("qdf_day_l")).func_96652_c();
	}
	public static void setQDFlastday(PlayerEntity player, int val) {
		Scoreboard sb = player.func_130014_f_().func_96441_U();
		ScoreObjective sbObj = sb.func_96518_b("qdf_day_l");
		if (sbObj == null) {
			sbObj = sb.func_199868_a("qdf_day_l", ScoreCriteria.field_96641_b, new StringTextComponent("qdf_day_l"), ScoreCriteria.RenderType.INTEGER);
		}
		sb.func_96529_a(player.func_195047_I_(), sbObj).func_96647_c(val);
	}
	/**
	 * This holds the yyyyMMdd of the player's last daily check-in with /qdf.
	 */
	public static int getQDFcheckday(PlayerEntity player){
		return  player.func_96123_co().func_96529_a(player.func_195047_I_(),player.func_130014_f_().func_96441_U().func_96518_b("qdf_day_c")).func_96652_c();
	}
	public static void setQDFcheckday(PlayerEntity player, int val) {
		Scoreboard sb = player.func_130014_f_().func_96441_U();
		ScoreObjective sbObj = sb.func_96518_b("qdf_day_c");
		if (sbObj == null) {
			sbObj = sb.func_199868_a("qdf_day_c", ScoreCriteria.field_96641_b, new StringTextComponent("qdf_day_c"), ScoreCriteria.RenderType.INTEGER);
		}
		sb.func_96529_a(player.func_195047_I_(), sbObj).func_96647_c(val);
	}

}
