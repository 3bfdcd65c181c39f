/*
 * Gives one player the daily check-in rewards. It refuses when the shared qdSt.shut switch is not
 * 1 or when the player's stored check-in day equals today. Otherwise it takes the item and count
 * lists from ModConfig for the day of the month, falling back to Day0/Num0. Each item is handed
 * out by running the mod's justqdfgive command as a level-4 source at the given position, and then
 * today is stored for the player. It returns 1 when there were items to give and 0 otherwise.
 */
package gq.codephon;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;

import static gq.codephon.ModConfig.*;

// /qdf 每日签到：按当月日期发放 Day<d>/Num<d> 的物品，每人每天一次
public class QdfToProd {
    public static int mainProd(Entity entity, ServerWorld world, double x, double y, double z) {
        // An entity that is not a PlayerEntity makes this cast throw ClassCastException.
        PlayerEntity player = (PlayerEntity) entity;
        // qdSt.shut is the global switch: only 1 lets players check in.
        if (qdSt.shut != 1) {
            qdfChangeCommand.sendChat(player, player.func_110124_au(), "签到已关闭！");
            return 0;
        }
        // Today as one yyyyMMdd number, so the stored day matches only on the same calendar date;
        // on the next day the number differs and the check passes.
        int today = Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date()));
        if (playerEvents.getQDFcheckday(player) == today) {
            qdfChangeCommand.sendChat(player, player.func_110124_au(), "您今天已经签到过了！");
            return 0;
        }
        List<?> itemlist = null;
        List<?> countlist = null;
        // DAY_OF_MONTH runs from 1 to 31, so every day of a month has a case picking the OD and OC
        // lists with that number.
        switch (Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) {
            case 1 -> { itemlist = OD1.get(); countlist = OC1.get(); }
            case 2 -> { itemlist = OD2.get(); countlist = OC2.get(); }
            case 3 -> { itemlist = OD3.get(); countlist = OC3.get(); }
            case 4 -> { itemlist = OD4.get(); countlist = OC4.get(); }
            case 5 -> { itemlist = OD5.get(); countlist = OC5.get(); }
            case 6 -> { itemlist = OD6.get(); countlist = OC6.get(); }
            case 7 -> { itemlist = OD7.get(); countlist = OC7.get(); }
            case 8 -> { itemlist = OD8.get(); countlist = OC8.get(); }
            case 9 -> { itemlist = OD9.get(); countlist = OC9.get(); }
            case 10 -> { itemlist = OD10.get(); countlist = OC10.get(); }
            case 11 -> { itemlist = OD11.get(); countlist = OC11.get(); }
            case 12 -> { itemlist = OD12.get(); countlist = OC12.get(); }
            case 13 -> { itemlist = OD13.get(); countlist = OC13.get(); }
            case 14 -> { itemlist = OD14.get(); countlist = OC14.get(); }
            case 15 -> { itemlist = OD15.get(); countlist = OC15.get(); }
            case 16 -> { itemlist = OD16.get(); countlist = OC16.get(); }
            case 17 -> { itemlist = OD17.get(); countlist = OC17.get(); }
            case 18 -> { itemlist = OD18.get(); countlist = OC18.get(); }
            case 19 -> { itemlist = OD19.get(); countlist = OC19.get(); }
            case 20 -> { itemlist = OD20.get(); countlist = OC20.get(); }
            case 21 -> { itemlist = OD21.get(); countlist = OC21.get(); }
            case 22 -> { itemlist = OD22.get(); countlist = OC22.get(); }
            case 23 -> { itemlist = OD23.get(); countlist = OC23.get(); }
            case 24 -> { itemlist = OD24.get(); countlist = OC24.get(); }
            case 25 -> { itemlist = OD25.get(); countlist = OC25.get(); }
            case 26 -> { itemlist = OD26.get(); countlist = OC26.get(); }
            case 27 -> { itemlist = OD27.get(); countlist = OC27.get(); }
            case 28 -> { itemlist = OD28.get(); countlist = OC28.get(); }
            case 29 -> { itemlist = OD29.get(); countlist = OC29.get(); }
            case 30 -> { itemlist = OD30.get(); countlist = OC30.get(); }
            case 31 -> { itemlist = OD31.get(); countlist = OC31.get(); }
        }
        // An empty list for today falls back to Day0/Num0, the month's other days.
        if (itemlist == null || itemlist.isEmpty()) {
            itemlist = OD0.get();
            countlist = OC0.get();
        }
        String playerName = player.func_145748_c_().getString();
        // countlist needs at least as many entries as itemlist, since each item takes the count at
        // its own index.
        for (int i = 0; i < itemlist.size(); i++) {
            // Items and counts are paired by index; counts are strings by default and integers
            // once /qdfchange has written them.
            String item = String.valueOf(itemlist.get(i));
            String count = String.valueOf(countlist.get(i));
            // The name is wrapped in double quotes so the give command reads it as one argument. A
            // level-4 source is used because a plain player gets Unknown command for justqdfgive,
            // as ServerStartTest shows.
            world.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, world, 4, "", new StringTextComponent(""), world.func_73046_m(), null).func_197031_a(), "justqdfgive thismodismadebysomeauthordailycheckincanbeperformedwiththecommandqdfoneperpersonperdayandmonthlycheckinrewardcanbechangedatconfigqdfclienttomlcountrepresentsquantitytheauthorsaysthatmoreversionswillbesupportedinthefuturesostaytuneduuuuuuuhelpmhelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpme" + " " + "\"" + playerName + "\" " + item + " " + count);
            qdfChangeCommand.sendChat(player, player.func_110124_au(), "您获得了" + count + "个" + zxfCommand.getItemDeName(item, player, true));
        }
        // Today is stored only after every item has been given, and also when the lists were
        // empty; in that case the player still sees the success line but 0 is returned.
        playerEvents.setQDFcheckday(player, today);
        qdfChangeCommand.sendChat(player, player.func_110124_au(), "签到成功！");
        return itemlist.isEmpty() ? 0 : 1;
    }
}
