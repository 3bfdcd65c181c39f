/*
 * Registers four operator commands that edit list-valued settings from the statically imported
 * ModConfig, then reports the outcome to the calling player in green chat text. When the
 * command-registration event fires, registerCommands builds the qdfchange, poolchange, zxfchange
 * and kqdfchange trees. Each executor parses its arguments, adjusts the slot where needed and
 * hands off to changeQDF, changePool or changeZXFt; the kqdfchange avail branches instead write
 * KQDF_AVAIL directly. The change methods follow one order: pick the target lists with get(),
 * check the slot against their sizes, overwrite or append, and store the result back through
 * set(). Rejected input is answered with a chat message (or a stderr line for an unknown pool),
 * and every executor returns 0 whatever the outcome.
 */
package gq.codephon;

import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import net.minecraft.command.Commands;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import static gq.codephon.ModConfig.*;

@Mod.EventBusSubscriber
public class qdfChangeCommand {

    /**
     * Adds four root literals to the event's dispatcher, each guarded by the same requires
     * predicate, which passes 2 to the source. Arguments are nested in the order they must be
     * typed, and only nodes carrying executes form complete commands. For example, qdfchange needs
     * all four of day, slot, item and count, while poolchange and the two time commands also
     * accept a shorter form ending before their optional last argument.
     */
    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        // 注册指令系统权限

        // QingDanFu
        event.getDispatcher().register(Commands.func_197057_a("qdfchange")
                .requires((source) -> source.func_197034_c(2))
                .then(Commands.func_197056_a("day", IntegerArgumentType.integer(-1))
                        .then(Commands.func_197056_a("slot", IntegerArgumentType.integer(1))
                                .then(Commands.func_197056_a("item", StringArgumentType.string())
                                        .then(Commands.func_197056_a("count", IntegerArgumentType.integer(0))
                                                .executes(arg -> {
                                                    // The argument floor is -1. changeQDF handles -1 and
                                                    // 0 through 31, and answers any larger value with
                                                    // its wrong-date message.
                                                    int day = IntegerArgumentType.getInteger(arg, "day");
                                                    // The count floor is 0, and the value is stored as
                                                    // an Integer in the matching count list exactly as
                                                    // typed.
                                                    int count = IntegerArgumentType.getInteger(arg, "count");
                                                    // The typed slot is 1-based and converted to the
                                                    // 0-based index used by changeQDF; the argument
                                                    // floor is 1.
                                                    int slot = IntegerArgumentType.getInteger(arg, "slot")-1;
                                                    // string() accepts one unquoted word or a quoted
                                                    // phrase. Brigadier's unquoted form allows only
                                                    // letters, digits and _ - . +, so a value containing
                                                    // a colon, such as a namespaced id, has to be typed
                                                    // in quotes.
                                                    String item = StringArgumentType.getString(arg, "item");

                                                    // The source's ServerPlayerEntity is fetched here.
                                                    // The change methods use it only as the receiver of
                                                    // their reply messages.
                                                    ServerPlayerEntity serverPlayerEntity = arg.getSource().func_197035_h();
                                                    // The parameter order differs from the typed order:
                                                    // changeQDF takes day, count, item, then the already
                                                    // shifted slot.
                                                    changeQDF(day, count, item, slot, serverPlayerEntity);
                                                    // Returns 0 even when changeQDF rejected the input,
                                                    // because that method reports success or failure
                                                    // only through chat.
                                                    return 0;
                                                })
                                        )
                                )
                        )
                )
        );

        // 改奖池？
        event.getDispatcher().register(Commands.func_197057_a("poolchange")
                .requires((source) -> source.func_197034_c(2))
                .then(Commands.func_197056_a("pool", IntegerArgumentType.integer(1,32))
                        .then(Commands.func_197056_a("slot", IntegerArgumentType.integer(1))
                                .then(Commands.func_197056_a("item", StringArgumentType.string())
                                        .executes(arg -> {
                                            // The 1..32 bound matches the 32 cases in changePool's
                                            // switch, so the null-pool branch there cannot be
                                            // reached from this command.
                                            int pool = IntegerArgumentType.getInteger(arg, "pool");
                                            // Unlike the other commands this slot is not shifted,
                                            // and the argument floor is 1, so index 0 (which holds
                                            // the info text) is written only through info.
                                            int slot = IntegerArgumentType.getInteger(arg, "slot");
                                            String strI = StringArgumentType.getString(arg, "item");

                                            ServerPlayerEntity serverPlayerEntity = arg.getSource().func_197035_h();
                                            // Without the info argument the sentinel "nul" is
                                            // passed, which changePool reads as "leave index 0 as
                                            // it is". An info argument typed literally as nul has
                                            // the same effect.
                                            changePool(pool, slot, strI, "nul", serverPlayerEntity);
                                            return 0;
                                        })

                                        .then(Commands.func_197056_a("info", StringArgumentType.string())
                                                .executes(arg -> {
                                                    int pool = IntegerArgumentType.getInteger(arg, "pool");
                                                    int slot = IntegerArgumentType.getInteger(arg, "slot");
                                                    String strI = StringArgumentType.getString(arg, "item");
                                                    // Same as the branch above, except the typed info
                                                    // replaces index 0 of the pool before the item is
                                                    // written at slot.
                                                    String info = StringArgumentType.getString(arg, "info");

                                                    ServerPlayerEntity serverPlayerEntity = arg.getSource().func_197035_h();
                                                    changePool(pool, slot, strI, info, serverPlayerEntity);
                                                    return 0;
                                                })
                                        )
                                )
                        )
                )
        );

        // 修改置信符
        event.getDispatcher().register(Commands.func_197057_a("zxfchange")
                .requires((source) -> source.func_197034_c(2))
                .then(Commands.func_197057_a("at")
                        .then(Commands.func_197056_a("slot", IntegerArgumentType.integer(1))
                                .then(Commands.func_197056_a("time", StringArgumentType.string())
                                        .then(Commands.func_197056_a("pool", IntegerArgumentType.integer(1,32))
                                                .then(Commands.func_197056_a("per", IntegerArgumentType.integer())
                                                        .then(Commands.func_197056_a("max", StringArgumentType.string())
                                                                .executes(arg -> {
                                                                    // Commands take a 1-based slot and subtract one, so
                                                                    // a typed 1 addresses index 0; the argument floor
                                                                    // is 1.
                                                                    int slot = IntegerArgumentType.getInteger(arg, "slot")-1;
                                                                    // The time is kept as the raw string and stored
                                                                    // verbatim; nothing here parses or checks its
                                                                    // format.
                                                                    String time = StringArgumentType.getString(arg, "time");
                                                                    // The pool number is later joined with per into one
                                                                    // "pool:per" entry, for example pool 5 and per 30
                                                                    // become "5:30".
                                                                    int pool = IntegerArgumentType.getInteger(arg, "pool");
                                                                    // per has no bounds, so zero and negative values are
                                                                    // accepted and stored.
                                                                    int per= IntegerArgumentType.getInteger(arg, "per");
                                                                    // max stays a string, so it is stored as typed
                                                                    // rather than as a number.
                                                                    String max = StringArgumentType.getString(arg, "max");

                                                                    // Used only as the target of the reply message.
                                                                    ServerPlayerEntity serverPlayerEntity = arg.getSource().func_197035_h();
                                                                    // The minimum is passed as the string "-1" when
                                                                    // omitted.
                                                                    changeZXFt(time, pool, per, max, "-1", slot, serverPlayerEntity, true);
                                                                    // Returns 0 regardless of whether changeZXFt
                                                                    // accepted the slot.
                                                                    return 0;
                                                                })
                                                                .then(Commands.func_197056_a("min", StringArgumentType.string())
                                                                        .executes(arg -> {
                                                                            // Same slot shift as the branch without min: a typed
                                                                            // 1 becomes index 0.
                                                                            int slot = IntegerArgumentType.getInteger(arg, "slot")-1;
                                                                            String time = StringArgumentType.getString(arg, "time");
                                                                            int pool = IntegerArgumentType.getInteger(arg, "pool");
                                                                            int per= IntegerArgumentType.getInteger(arg, "per");
                                                                            String max = StringArgumentType.getString(arg, "max");
                                                                            // The typed min replaces the "-1" string that the
                                                                            // shorter form passes.
                                                                            String min = StringArgumentType.getString(arg, "min");

                                                                            ServerPlayerEntity serverPlayerEntity = arg.getSource().func_197035_h();
                                                                            // true selects the POOL_MAX, POOL_MIN, ZXF_POOL and
                                                                            // ZXF_TIME lists inside changeZXFt.
                                                                            changeZXFt(time, pool, per, max, min, slot, serverPlayerEntity, true);
                                                                            return 0;

                                                                        })
                                                                )
                                                        )
                                                )
                                        )
                                )
                        )
                )
        );

        // 单抽修改日期专用
        event.getDispatcher().register(Commands.func_197057_a("kqdfchange")
                .requires((source) -> source.func_197034_c(2))
                .then(Commands.func_197057_a("at")
                        .then(Commands.func_197056_a("slot", IntegerArgumentType.integer(1))
                                .then(Commands.func_197056_a("time", StringArgumentType.string())
                                        .then(Commands.func_197056_a("pool", IntegerArgumentType.integer(1,32))
                                                .then(Commands.func_197056_a("per", IntegerArgumentType.integer())
                                                        .then(Commands.func_197056_a("max", StringArgumentType.string())
                                                                .executes(arg -> {
                                                                    // This tree mirrors zxfchange argument for argument;
                                                                    // only the final boolean passed to changeZXFt
                                                                    // differs.
                                                                    int slot = IntegerArgumentType.getInteger(arg, "slot")-1;
                                                                    String time = StringArgumentType.getString(arg, "time");
                                                                    int pool = IntegerArgumentType.getInteger(arg, "pool");
                                                                    int per= IntegerArgumentType.getInteger(arg, "per");
                                                                    String max = StringArgumentType.getString(arg, "max");

                                                                    ServerPlayerEntity serverPlayerEntity = arg.getSource().func_197035_h();
                                                                    // false selects POOL_MAX_DAY, POOL_MIN_DAY,
                                                                    // KQDF_POOL_DAY and KQDF_TIME_DAY, so these edits
                                                                    // never touch the lists written by zxfchange.
                                                                    changeZXFt(time, pool, per, max, "-1", slot, serverPlayerEntity, false);
                                                                    return 0;
                                                                })
                                                                .then(Commands.func_197056_a("min", StringArgumentType.string())
                                                                        .executes(arg -> {
                                                                            int slot = IntegerArgumentType.getInteger(arg, "slot")-1;
                                                                            String time = StringArgumentType.getString(arg, "time");
                                                                            int pool = IntegerArgumentType.getInteger(arg, "pool");
                                                                            int per= IntegerArgumentType.getInteger(arg, "per");
                                                                            String max = StringArgumentType.getString(arg, "max");
                                                                            String min = StringArgumentType.getString(arg, "min");

                                                                            ServerPlayerEntity serverPlayerEntity = arg.getSource().func_197035_h();
                                                                            // Same as the zxfchange min branch, but writing the
                                                                            // _DAY list set.
                                                                            changeZXFt(time, pool, per, max, min, slot, serverPlayerEntity, false);
                                                                            return 0;

                                                                        })
                                                                )
                                                        )
                                                )
                                        )
                                )
                        )
                )
                .then(Commands.func_197057_a("avail")
                        .then(Commands.func_197057_a("h")
                                .then(Commands.func_197056_a("timelong", FloatArgumentType.floatArg(0))
                                        .executes(arg -> {
                                            // The float floor is 0, so negative durations are
                                            // rejected before this executor runs.
                                            float timelong = FloatArgumentType.getFloat(arg, "timelong");
                                            // Multiplying by 60 brings the value to the same unit
                                            // the m branch stores. For example, 1.5 becomes 90.0
                                            // and is stored as 90. The int cast truncates, so 0.01
                                            // becomes 0.6 and is stored as 0.
                                            timelong = timelong*60f;

                                            // The raw cast lets the config value be used as
                                            // List<Integer>. Index 0 must already exist, because
                                            // set replaces an element and does not grow the list.
                                            List<Integer> availList = (List) KQDF_AVAIL.get();
                                            availList.set(0, (int) timelong);
                                            // The modified list is written back to the setting.
                                            // Neither avail branch sends any chat reply.
                                            KQDF_AVAIL.set(availList);

                                            return 0;
                                        })
                                )
                        )
                        .then(Commands.func_197057_a("m")
                                .then(Commands.func_197056_a("timelongi", IntegerArgumentType.integer(0))
                                        .executes(arg -> {
                                            // Taken as an int with floor 0 and stored at index 0
                                            // without scaling.
                                            int timelong = IntegerArgumentType.getInteger(arg, "timelongi");

                                            List<Integer> availList = (List) KQDF_AVAIL.get();
                                            availList.set(0, timelong);
                                            // Writes back the same list that was just modified, as
                                            // in the h branch.
                                            KQDF_AVAIL.set(availList);
                                            return 0;
                                        })
                                )
                        )
                )
        );
    }


    /**
     * Writes strI into POOL_<pool> at slot, used as given with no shift, and, unless info is the
     * "nul" sentinel, also replaces index 0 with info. Coming from poolchange, slot is at least 1,
     * so the item write can never reach index 0. The whole resulting list is echoed back to the
     * player.
     */
    public static void changePool(int pool, int slot, String strI, String info, ServerPlayerEntity player){
        // Starting from null lets a pool number with no case be detected after the switch.
        List poolItemlist = null;
        // Each case reads one of the 32 pool settings; numbers outside 1..32 match no case.
        switch (pool){
            case 1 -> poolItemlist = POOL_1.get();
            case 2 -> poolItemlist = POOL_2.get();
            case 3 -> poolItemlist = POOL_3.get();
            case 4 -> poolItemlist = POOL_4.get();
            case 5 -> poolItemlist = POOL_5.get();
            case 6 -> poolItemlist = POOL_6.get();
            case 7 -> poolItemlist = POOL_7.get();
            case 8 -> poolItemlist = POOL_8.get();
            case 9 -> poolItemlist = POOL_9.get();
            case 10 -> poolItemlist = POOL_10.get();
            case 11 -> poolItemlist = POOL_11.get();
            case 12 -> poolItemlist = POOL_12.get();
            case 13 -> poolItemlist = POOL_13.get();
            case 14 -> poolItemlist = POOL_14.get();
            case 15 -> poolItemlist = POOL_15.get();
            case 16 -> poolItemlist = POOL_16.get();
            case 17 -> poolItemlist = POOL_17.get();
            case 18 -> poolItemlist = POOL_18.get();
            case 19 -> poolItemlist = POOL_19.get();
            case 20 -> poolItemlist = POOL_20.get();
            case 21 -> poolItemlist = POOL_21.get();
            case 22 -> poolItemlist = POOL_22.get();
            case 23 -> poolItemlist = POOL_23.get();
            case 24 -> poolItemlist = POOL_24.get();
            case 25 -> poolItemlist = POOL_25.get();
            case 26 -> poolItemlist = POOL_26.get();
            case 27 -> poolItemlist = POOL_27.get();
            case 28 -> poolItemlist = POOL_28.get();
            case 29 -> poolItemlist = POOL_29.get();
            case 30 -> poolItemlist = POOL_30.get();
            case 31 -> poolItemlist = POOL_31.get();
            case 32 -> poolItemlist = POOL_32.get();
        }

        // Only a pool outside 1..32 leaves the list null. That case prints to stderr with no
        // newline and sends no chat reply.
        if (poolItemlist == null){
            System.err.print("NULL ZXF 奖池");
            return;
        }

        // The info write comes before the slot write and does not change the size, so the append
        // test below sees the original length. set(0) needs the list to have at least one element.
        if (!Objects.equals(info, "nul")){
            poolItemlist.set(0, info);
        }

        // A slot equal to the list size appends; one past it throws.
        if (slot == poolItemlist.size()) {
            // Example: with ["info", "a", "b"] (size 3), slot 3 appends to give ["info", "a", "b",
            // "x"], while slot 2 replaces "b".
            poolItemlist.add(strI);
        } else {
            poolItemlist.set(slot, strI);
        }

        // Writes back to the same setting it was read from, chosen again by the same pool number.
        switch (pool){
            case 1 -> POOL_1.set(poolItemlist);
            case 2 -> POOL_2.set(poolItemlist);
            case 3 -> POOL_3.set(poolItemlist);
            case 4 -> POOL_4.set(poolItemlist);
            case 5 -> POOL_5.set(poolItemlist);
            case 6 -> POOL_6.set(poolItemlist);
            case 7 -> POOL_7.set(poolItemlist);
            case 8 -> POOL_8.set(poolItemlist);
            case 9 -> POOL_9.set(poolItemlist);
            case 10 -> POOL_10.set(poolItemlist);
            case 11 -> POOL_11.set(poolItemlist);
            case 12 -> POOL_12.set(poolItemlist);
            case 13 -> POOL_13.set(poolItemlist);
            case 14 -> POOL_14.set(poolItemlist);
            case 15 -> POOL_15.set(poolItemlist);
            case 16 -> POOL_16.set(poolItemlist);
            case 17 -> POOL_17.set(poolItemlist);
            case 18 -> POOL_18.set(poolItemlist);
            case 19 -> POOL_19.set(poolItemlist);
            case 20 -> POOL_20.set(poolItemlist);
            case 21 -> POOL_21.set(poolItemlist);
            case 22 -> POOL_22.set(poolItemlist);
            case 23 -> POOL_23.set(poolItemlist);
            case 24 -> POOL_24.set(poolItemlist);
            case 25 -> POOL_25.set(poolItemlist);
            case 26 -> POOL_26.set(poolItemlist);
            case 27 -> POOL_27.set(poolItemlist);
            case 28 -> POOL_28.set(poolItemlist);
            case 29 -> POOL_29.set(poolItemlist);
            case 30 -> POOL_30.set(poolItemlist);
            case 31 -> POOL_31.set(poolItemlist);
            case 32 -> POOL_32.set(poolItemlist);
        }

        // The list's toString is concatenated into the message, e.g. "修改成功！ : [info, a, x]". This
        // whole text becomes the translation key passed to sendChat, with no format arguments.
        sendChat(player, player.func_110124_au(), "修改成功！ : " + poolItemlist);
    }

    // 修改置信符开启时间
    public static void changeZXFt(String time, int pool, int per, String max, String min, int slot, ServerPlayerEntity player, boolean type){
        // Writes one row across four parallel lists: max, min, the "pool:per" string and the time,
        // all at the same 0-based slot. The type flag decides which of two list sets is edited,
        // and the same flag decides where they are stored back. The row is either overwritten in
        // place or appended to all four lists, which keeps their lengths equal when they started
        // equal.
        List maxList, minList, poolWithPer, atTime;
        // true selects the set edited by zxfchange; false selects the _DAY set edited by
        // kqdfchange.
        if (type){
            maxList = POOL_MAX.get();
            minList = POOL_MIN.get();
            poolWithPer = ZXF_POOL.get();
            atTime = ZXF_TIME.get();
        }
        else{
            maxList = POOL_MAX_DAY.get();
            minList = POOL_MIN_DAY.get();
            poolWithPer = KQDF_POOL_DAY.get();
            atTime = KQDF_TIME_DAY.get();
        }

        // The slot is already 0-based here. A slot larger than any list's size is rejected, but a
        // slot equal to the size passes on to the append path. For example, with four lists of
        // size 3, a typed slot 5 (index 4) is rejected, while a typed 4 (index 3) is appended.
        if (slot > maxList.size() || slot > minList.size() || slot > poolWithPer.size() || slot > atTime.size() ){
            sendChat(player, player.func_110124_au(), "位置不正确！");
            return;
        }

        // The three inequality tests together fail only when all four sizes are equal. So
        // appending happens only when every list has the same length n and slot equals n;
        // otherwise the row is written in place at slot.
        if (slot<=maxList.size() - 1 && slot<=minList.size() - 1 && slot<=poolWithPer.size() - 1 && slot<=atTime.size() - 1 ||
                maxList.size()!=minList.size() || poolWithPer.size()!=atTime.size() || maxList.size()!=atTime.size()){
            maxList.set(slot, max);
            minList.set(slot, min);
            // Stored as one string, e.g. pool 12 with per 50 gives "12:50".
            poolWithPer.set(slot, pool+":"+per);
            atTime.set(slot, time);
        }
        else {
            // Appending to all four together keeps the row at the same index in each list.
            maxList.add(max);
            minList.add(min);
            poolWithPer.add(pool+":"+per);
            atTime.add(time);
        }

        // Writes back to the same set that was read, chosen by the same type flag.
        if (type){
            POOL_MAX.set(maxList);
            POOL_MIN.set(minList);
            ZXF_POOL.set(poolWithPer);
            ZXF_TIME.set(atTime);
        }
        else {
            POOL_MAX_DAY.set(maxList);
            POOL_MIN_DAY.set(minList);
            KQDF_POOL_DAY.set(poolWithPer);
            KQDF_TIME_DAY.set(atTime);
        }


        // Sent only after both the slot check and the store have completed.
        sendChat(player, player.func_110124_au(), "修改成功！");
    }


    // 修改青蛋符信息
    public static void changeQDF(int day, int count, String item, int slot, ServerPlayerEntity player){
        // Puts item and count at a 0-based slot in the item and count lists that day selects:
        // OD<day>/OC<day> for 0 to 31. Day -1 reads OD0/OC0 and writes the edited copies to all 32
        // days. Any other day is answered with "日期不正确！" before anything changes. The slot is first
        // checked against both lists, then the edit is made on fresh copies, and the copies are
        // stored back by a second day chain that mirrors the first.
        List itemlist;
        List countlist;

        // Each day from 1 to 31 reads its own numbered pair of settings.
        if (day == 1){
            itemlist = OD1.get();
            countlist = OC1.get();
        } else if (day == 2) {
            itemlist = OD2.get();
            countlist = OC2.get();
        }else if (day == 3) {
            itemlist = OD3.get();
            countlist = OC3.get();
        }else if (day == 4) {
            itemlist = OD4.get();
            countlist = OC4.get();
        }else if (day == 5) {
            itemlist = OD5.get();
            countlist = OC5.get();
        }else if (day == 6) {
            itemlist = OD6.get();
            countlist = OC6.get();
        }else if (day == 7) {
            itemlist = OD7.get();
            countlist = OC7.get();
        } else if (day == 8) {
            itemlist = OD8.get();
            countlist = OC8.get();
        } else if (day == 9) {
            itemlist = OD9.get();
            countlist = OC9.get();
        } else if (day == 10) {
            itemlist = OD10.get();
            countlist = OC10.get();
        } else if (day == 11) {
            itemlist = OD11.get();
            countlist = OC11.get();
        } else if (day == 12) {
            itemlist = OD12.get();
            countlist = OC12.get();
        } else if (day == 13) {
            itemlist = OD13.get();
            countlist = OC13.get();
        } else if (day == 14) {
            itemlist = OD14.get();
            countlist = OC14.get();
        } else if (day == 15) {
            itemlist = OD15.get();
            countlist = OC15.get();
        } else if (day == 16) {
            itemlist = OD16.get();
            countlist = OC16.get();
        } else if (day == 17) {
            itemlist = OD17.get();
            countlist = OC17.get();
        } else if (day == 18) {
            itemlist = OD18.get();
            countlist = OC18.get();
        }else if (day == 19) {
            itemlist = OD19.get();
            countlist = OC19.get();
        }else if (day == 20) {
            itemlist = OD20.get();
            countlist = OC20.get();
        }else if (day == 21) {
            itemlist = OD21.get();
            countlist = OC21.get();
        }  else if (day == 22) {
            itemlist = OD22.get();
            countlist = OC22.get();
        }else if (day == 23) {
            itemlist = OD23.get();
            countlist = OC23.get();
        }else if (day == 24) {
            itemlist = OD24.get();
            countlist = OC24.get();
        }else if (day == 25) {
            itemlist = OD25.get();
            countlist = OC25.get();
        }else if (day == 26) {
            itemlist = OD26.get();
            countlist = OC26.get();
        }else if (day == 27) {
            itemlist = OD27.get();
            countlist = OC27.get();
        }else if (day == 28) {
            itemlist = OD28.get();
            countlist = OC28.get();
        }else if (day == 29) {
            itemlist = OD29.get();
            countlist = OC29.get();
        }else if (day == 30) {
            itemlist = OD30.get();
            countlist = OC30.get();
        }else if (day == 31) {
            itemlist = OD31.get();
            countlist = OC31.get();
        } else if (day == 0) {
            // Day 0 reads and later writes only OD0/OC0.
            itemlist = OD0.get();
            countlist = OC0.get();
        } else if (day == -1){
            itemlist = OD0.get();
            countlist = OC0.get();
        }
        else {
            // Reached only for days above 31 when called from qdfchange, since the argument floor
            // is -1.
            sendChat(player, player.func_110124_au(), "日期不正确！");
            return;
        }

        // A slot equal to a list's size is allowed through and leads to an append. Anything larger
        // is rejected with "位置不正确！".
        if (slot > itemlist.size() || slot > countlist.size()){
            sendChat(player, player.func_110124_au(), "位置不正确！");
            return;
        }

        // The edit goes to copies, since day -1 stores the same lists under every day.
        itemlist = new ArrayList<>(itemlist);
        // Both lists are copied, so the lists obtained from the settings are not modified by this
        // call.
        countlist = new ArrayList<>(countlist);

        // Both lists are overwritten only when slot lies inside each of them; otherwise both get
        // an append. If the lengths differ, for example 3 items and 2 counts with slot 2, the item
        // is appended at index 3 while the count lands at index 2.
        if (slot<=itemlist.size() - 1 && slot<=countlist.size() - 1){
            itemlist.set(slot, item);
            // The count is stored as an Integer, paired with the item at the same index.
            countlist.set(slot, count);
        }
        else {
            itemlist.add(item);
            countlist.add(count);
        }

        // Stores the copies under the same day they were read from.
        if (day == 1){
            OD1.set(itemlist);
            OC1.set(countlist);
        } else if (day == 2) {
            OD2.set(itemlist);
            OC2.set(countlist);
        }else if (day == 3) {
            OD3.set(itemlist);
            OC3.set(countlist);
        }else if (day == 4) {
            OD4.set(itemlist);
            OC4.set(countlist);
        }else if (day == 5) {
            OD5.set(itemlist);
            OC5.set(countlist);
        }else if (day == 6) {
            OD6.set(itemlist);
            OC6.set(countlist);
        }else if (day == 7) {
            OD7.set(itemlist);
            OC7.set(countlist);
        } else if (day == 8) {
            OD8.set(itemlist);
            OC8.set(countlist);
        } else if (day == 9) {
            OD9.set(itemlist);
            OC9.set(countlist);
        } else if (day == 10) {
            OD10.set(itemlist);
            OC10.set(countlist);
        } else if (day == 11) {
            OD11.set(itemlist);
            OC11.set(countlist);
        } else if (day == 12) {
            OD12.set(itemlist);
            OC12.set(countlist);
        } else if (day == 13) {
            OD13.set(itemlist);
            OC13.set(countlist);
        } else if (day == 14) {
            OD14.set(itemlist);
            OC14.set(countlist);
        } else if (day == 15) {
            OD15.set(itemlist);
            OC15.set(countlist);
        } else if (day == 16) {
            OD16.set(itemlist);
            OC16.set(countlist);
        } else if (day == 17) {
            OD17.set(itemlist);
            OC17.set(countlist);
        } else if (day == 18) {
            OD18.set(itemlist);
            OC18.set(countlist);
        }else if (day == 19) {
            OD19.set(itemlist);
            OC19.set(countlist);
        }else if (day == 20) {
            OD20.set(itemlist);
            OC20.set(countlist);
        }else if (day == 21) {
            OD21.set(itemlist);
            OC21.set(countlist);
        }  else if (day == 22) {
            OD22.set(itemlist);
            OC22.set(countlist);
        }else if (day == 23) {
            OD23.set(itemlist);
            OC23.set(countlist);
        }else if (day == 24) {
            OD24.set(itemlist);
            OC24.set(countlist);
        }else if (day == 25) {
            OD25.set(itemlist);
            OC25.set(countlist);
        }else if (day == 26) {
            OD26.set(itemlist);
            OC26.set(countlist);
        }else if (day == 27) {
            OD27.set(itemlist);
            OC27.set(countlist);
        }else if (day == 28) {
            OD28.set(itemlist);
            OC28.set(countlist);
        }else if (day == 29) {
            OD29.set(itemlist);
            OC29.set(countlist);
        }else if (day == 30) {
            OD30.set(itemlist);
            OC30.set(countlist);
        }else if (day == 31) {
            OD31.set(itemlist);
            OC31.set(countlist);
        } else if (day == 0) {
            OD0.set(itemlist);
            OC0.set(countlist);
        } else if (day == -1){
            // The same two copy objects are set under days 1 through 31 and then 0, so after this
            // branch all 32 days hold identical content.
            OD1.set(itemlist);
            OC1.set(countlist);

            OD2.set(itemlist);
            OC2.set(countlist);

            OD3.set(itemlist);
            OC3.set(countlist);

            OD4.set(itemlist);
            OC4.set(countlist);

            OD5.set(itemlist);
            OC5.set(countlist);

            OD6.set(itemlist);
            OC6.set(countlist);

            OD7.set(itemlist);
            OC7.set(countlist);

            OD8.set(itemlist);
            OC8.set(countlist);

            OD9.set(itemlist);
            OC9.set(countlist);

            OD10.set(itemlist);
            OC10.set(countlist);

            OD11.set(itemlist);
            OC11.set(countlist);

            OD12.set(itemlist);
            OC12.set(countlist);

            OD13.set(itemlist);
            OC13.set(countlist);

            OD14.set(itemlist);
            OC14.set(countlist);

            OD15.set(itemlist);
            OC15.set(countlist);

            OD16.set(itemlist);
            OC16.set(countlist);

            OD17.set(itemlist);
            OC17.set(countlist);

            OD18.set(itemlist);
            OC18.set(countlist);

            OD19.set(itemlist);
            OC19.set(countlist);

            OD20.set(itemlist);
            OC20.set(countlist);

            OD21.set(itemlist);
            OC21.set(countlist);

            OD22.set(itemlist);
            OC22.set(countlist);

            OD23.set(itemlist);
            OC23.set(countlist);

            OD24.set(itemlist);
            OC24.set(countlist);

            OD25.set(itemlist);
            OC25.set(countlist);

            OD26.set(itemlist);
            OC26.set(countlist);

            OD27.set(itemlist);
            OC27.set(countlist);

            OD28.set(itemlist);
            OC28.set(countlist);

            OD29.set(itemlist);
            OC29.set(countlist);

            OD30.set(itemlist);
            OC30.set(countlist);

            OD31.set(itemlist);
            OC31.set(countlist);

            OD0.set(itemlist);
            OC0.set(countlist);
        }
        else {
            sendChat(player, player.func_110124_au(), "日期不正确！");
            return;
        }

        // Sent only after the write-back chain has matched a day.
        sendChat(player, player.func_110124_au(), "修改成功！");
    }

    /**
     * Uses string as the key of a TranslationTextComponent with data as its format arguments, then
     * sends it to commandSource together with uuid. Every caller in this class passes no data, so
     * the Chinese messages and the pool listing are carried as the key text itself.
     */
    public static void sendChat(ICommandSource commandSource, UUID uuid, String string, Object... data){
        TranslationTextComponent chatTranslation = new TranslationTextComponent(string, data);
        // TextFormatting.GREEN is passed into the component's style chain and the result is set
        // back on the component before sending, so every reply from these commands shares that
        // color.
        chatTranslation.func_230530_a_(chatTranslation.func_150256_b().func_240712_a_(TextFormatting.GREEN));
        // Callers pass the player as the source and the UUID obtained from that same player.
        commandSource.func_145747_a(chatTranslation, uuid);
    }
}
