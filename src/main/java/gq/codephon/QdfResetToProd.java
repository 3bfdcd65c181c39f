/*
 * Applies one check-in admin event code: it sets or reads the shared qdSt.shut switch, removes the
 * qdf_day_c scoreboard objective, or does both, and then broadcasts a say line. An unknown code
 * returns 0 with nothing changed or said.
 */
package gq.codephon;

import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;

// /qdfevent 的处理：start 10, reset 20, shut 30, off 100, on 200
public class QdfResetToProd {
    public static int mainResetProd(ServerWorld world, double x, double y, double z, int code) {
        String text;
        switch (code) {
            // Start sets the switch without reading it, so its message is the same whether
            // check-in was on or off; on (200) tells the two apart.
            case 10 -> {
                qdSt.shut = 1;
                text = "每日签到已开启！";
            }
            case 20 -> {
                clearRecords(world);
                text = "今日签到记录已重置，所有玩家可以重新签到！";
            }
            case 30 -> {
                qdSt.shut = 0;
                clearRecords(world);
                text = "每日签到已关闭，签到记录已清除！";
            }
            case 100 -> {
                // The message is picked before the switch is written, so it reports the old state:
                // off while shut is already 0 says it was already off.
                text = qdSt.shut == 0 ? "每日签到已经是关闭状态！" : "每日签到已关闭！";
                qdSt.shut = 0;
            }
            case 200 -> {
                text = qdSt.shut == 1 ? "每日签到已经是开启状态！" : "每日签到已开启！";
                qdSt.shut = 1;
            }
            default -> {
                return 0;
            }
        }
        // Announced to the whole server with say, run by a level-4 source as KeepingQianDao does.
        world.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, world, 4, "", new StringTextComponent(""), world.func_73046_m(), null).func_197031_a(), "say " + text);
        return 1;
    }

    // Removing the objective that QdfToProd keeps clears every player's check-in day.
    private static void clearRecords(ServerWorld world) {
        Scoreboard sb = world.func_96441_U();
        ScoreObjective sbObj = sb.func_96518_b("qdf_day_c");
        // The objective can be missing, for example after an earlier clear, so it is removed only
        // when found.
        if (sbObj != null) {
            sb.func_96519_k(sbObj);
        }
    }
}
