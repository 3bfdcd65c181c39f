/*
 * Registers the chat commands zxf and zxfn and carries out online-time rewards for the calling
 * player. Each command, once it finds a player as the source entity, first refreshes the player's
 * stored records through playerEvents.leaveCommon then joinCommon and rebuilds the leaderboard
 * with AllSecLead.AllSecLeadProd, then reads or acts on the updated values. zxfProd walks the
 * configured time tiers and compares each threshold with the player's stored mark and current
 * minutes. For each tier that is due, it draws items from the tier's numbered pool, runs commands
 * through the server to hand them out, and reports the results by chat. getItemDeName turns a pool
 * entry into a display name or, for entries with a slash, runs it as a command.
 */
package gq.codephon;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class zxfCommand
{
    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event)
    {
        // The bare zxf command reads the source's entity, world and position and passes them to
        // zxfProd; the position later becomes the origin of the command sources that hand out
        // items. It returns 0 whether or not anything was given.
        event.getDispatcher().register(
                LiteralArgumentBuilder.<CommandSource>literal("zxf")
                        .executes(arg->{
                            Entity playerEntity = arg.getSource().func_197022_f();
                            // The world is passed on so zxfProd can reach the server to run
                            // commands; zxfProd skips the draws when it is null.
                            ServerWorld world = arg.getSource().func_197023_e();

                            double x = arg.getSource().func_197036_d().func_82615_a();
                            double y = arg.getSource().func_197036_d().func_82617_b();
                            double z = arg.getSource().func_197036_d().func_82616_c();
                            zxfProd(playerEntity,world,x,y,z);

                             return 0;
                        })
        );
        // zxfn has four child literals, and each acts only when the source entity is a player;
        // from the console or a non-player entity they send nothing and still return 0.
        event.getDispatcher().register(
                LiteralArgumentBuilder.<CommandSource>literal("zxfn")
                        .then(Commands.func_197057_a("time")
                                .executes(a ->
                                {
                                    Entity playerEntity = a.getSource().func_197022_f();
                                    if (playerEntity instanceof PlayerEntity)
                                    {
                                        PlayerEntity player = (PlayerEntity) playerEntity;
                                        // Leave then join run in that order before the read, so
                                        // the minutes shown come from the refreshed records; the
                                        // same three-call refresh repeats in the secall and avd
                                        // branches.
                                        playerEvents.leaveCommon(player);
                                        playerEvents.joinCommon(player);
                                        AllSecLead.AllSecLeadProd(player);
                                        // The time branch reads getZXFminutes, the day's count,
                                        // while secall reads getZXFALLminutes for the overall
                                        // total; the reply goes to the calling player only.
                                        qdfChangeCommand.sendChat(playerEntity, playerEntity.func_110124_au(), "今日时长：" + playerEvents.getZXFminutes(player) + "分钟");
                                    }
                                    return 0;
                                })
                        )
                        .then(Commands.func_197057_a("secall")
                                .executes(a ->
                                {
                                    Entity playerEntity = a.getSource().func_197022_f();
                                    if (playerEntity instanceof PlayerEntity)
                                    {
                                        PlayerEntity player = (PlayerEntity) playerEntity;
                                        playerEvents.leaveCommon(player);//更新一下
                                        playerEvents.joinCommon(player);
                                        AllSecLead.AllSecLeadProd(player);
                                        qdfChangeCommand.sendChat(playerEntity, playerEntity.func_110124_au(), "总的时长：" + playerEvents.getZXFALLminutes(player) + "分钟");
                                    }
                                    return 0;
                                })
                        )
                        .then(Commands.func_197057_a("avd")
                                .executes(a ->
                                {
                                    Entity playerEntity = a.getSource().func_197022_f();
                                    if (playerEntity instanceof PlayerEntity)
                                    {
                                        PlayerEntity player = (PlayerEntity) playerEntity;
                                        playerEvents.leaveCommon(player);//更新一下
                                        playerEvents.joinCommon(player);
                                        AllSecLead.AllSecLeadProd(player);
                                        // Reports the stored count of valid check-in days from
                                        // getQDFday, followed by the day unit.
                                        qdfChangeCommand.sendChat(playerEntity, playerEntity.func_110124_au(), "有效累计签到天数：" + playerEvents.getQDFday(player)+"日");
                                    }
                                    return 0;
                                })
                        )
                        .then(Commands.func_197057_a("alead")
                                .executes(a ->
                                {
                                    Entity playerEntity = a.getSource().func_197022_f();
                                    if (playerEntity instanceof PlayerEntity)
                                    {
                                        PlayerEntity player = (PlayerEntity) playerEntity;
                                        // No refresh is needed here because sendList does its own
                                        // refresh before reading the leaderboard.
                                        sendList(player);
                                    }
                                    return 0;
                                })
                        )
        );
    }
    /**
     * Sends the leaderboard kept in ModConfig.SEC_LEAD to one player, one chat line per rank,
     * after refreshing the records and rewriting the list with AllSecLeadProd.
     */
    public static void sendList(PlayerEntity player)
    {
        playerEvents.leaveCommon(player);//更新一下数据信息
        playerEvents.joinCommon(player);
        // This must come after the refresh and before SEC_LEAD is read, since the list read next
        // is what this call writes.
        AllSecLead.AllSecLeadProd(player);//最新的排行榜写入！
        List<String> leadList = (List) ModConfig.SEC_LEAD.get();
        int t = leadList.size();
        for(int i = 0;i<=t-1;i++) {
            // Entries equal to no-0 are skipped but keep their slot, so rank numbers stay tied to
            // the list position; an empty list sends nothing.
            if (!Objects.equals(leadList.get(i), "no-0")) {
                // i + 1 is added as integers before the string joins, so index 0 gives a line that
                // starts with 1 directly followed by the entry text.
                qdfChangeCommand.sendChat(player, player.func_110124_au(), i + 1 + leadList.get(i));
            }
        }
    }
    /**
     * Hands out the online-time rewards. ZXF_TIME, ZXF_POOL, POOL_MIN and POOL_MAX are all read at
     * the same index i, so each index describes one tier: a minute threshold, a pool:percent pair
     * and the range of draw counts. Non-player entities get nothing.
     */
    public static void zxfProd(Entity playerEntity,World world,double x,double y,double z)
    {
        if (playerEntity instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) playerEntity;

            playerEvents.leaveCommon(player);//更新一下数据信息
            playerEvents.joinCommon(player);
            AllSecLead.AllSecLeadProd(player);
            // addAvailTime runs on every call with a player, before any tier is checked.
            qdfCommand.addAvailTime(player);
            //领物品
            int length = ModConfig.ZXF_TIME.get().size();
            // dao is the minute mark stored by an earlier run; tiers whose threshold is at or
            // below it count as already handled.
            int dao = playerEvents.getZXFdao(player);
            for (int i = 0; i < length; i++) {
                List<String> timelist = (List) ModConfig.ZXF_TIME.get();
                int slotdao = Integer.parseInt(timelist.get(i));
                // With thresholds 30, 60 and 120, a stored mark of 40 and 90 current minutes, tier
                // 30 is skipped as handled, tier 60 pays out and tier 120 waits. The mark then
                // becomes 90, so a later call at 130 minutes pays only tier 120.
                if (slotdao > dao)//dao小于参数值时
                {
                    // The test is strictly greater, so at exactly the threshold minute the tier
                    // does not pay yet.
                    if (playerEvents.getZXFminutes(player) > slotdao)//当前已在线时间大于参数值
                    {//发放物品处理
                        List<String> poolWithPerlist = (List) ModConfig.ZXF_POOL.get();
                        String poolWithPer = poolWithPerlist.get(i);
                        // A pool entry has the form pool:percent; for 3:40 the text before the
                        // first colon gives pool 3.
                        int pool = Integer.parseInt(poolWithPer.substring(0, poolWithPer.indexOf(":")));
                        // The percent is what remains after the pool: prefix text is removed, so
                        // 3:40 gives 40. An entry without a colon or with non-numeric parts
                        // throws, ending the call before the mark is updated.
                        int per = Integer.parseInt(poolWithPer.replaceAll(poolWithPer.substring(0, poolWithPer.indexOf(":")) + ":", ""));//上层卡池和概率解析完毕
                        //抽
                        if (world != null) {

                            // The player's display name goes into the hand-out command and the
                            // broadcast text.
                            String playerName = player.func_145748_c_().getString();

                            List<String> poolItemlist = null;

                            // Only pool numbers 1 to 32 map to a list. Any other number leaves the
                            // list null, which skips this tier below.
                            switch (pool) {
                                case 1:
                                    poolItemlist = (List) ModConfig.POOL_1.get();
                                    break;
                                case 2:
                                    poolItemlist = (List) ModConfig.POOL_2.get();
                                    break;
                                case 3:
                                    poolItemlist = (List) ModConfig.POOL_3.get();
                                    break;
                                case 4:
                                    poolItemlist = (List) ModConfig.POOL_4.get();
                                    break;
                                case 5:
                                    poolItemlist = (List) ModConfig.POOL_5.get();
                                    break;
                                case 6:
                                    poolItemlist = (List) ModConfig.POOL_6.get();
                                    break;
                                case 7:
                                    poolItemlist = (List) ModConfig.POOL_7.get();
                                    break;
                                case 8:
                                    poolItemlist = (List) ModConfig.POOL_8.get();
                                    break;
                                case 9:
                                    poolItemlist = (List) ModConfig.POOL_9.get();
                                    break;
                                case 10:
                                    poolItemlist = (List) ModConfig.POOL_10.get();
                                    break;
                                case 11:
                                    poolItemlist = (List) ModConfig.POOL_11.get();
                                    break;
                                case 12:
                                    poolItemlist = (List) ModConfig.POOL_12.get();
                                    break;
                                case 13:
                                    poolItemlist = (List) ModConfig.POOL_13.get();
                                    break;
                                case 14:
                                    poolItemlist = (List) ModConfig.POOL_14.get();
                                    break;
                                case 15:
                                    poolItemlist = (List) ModConfig.POOL_15.get();
                                    break;
                                case 16:
                                    poolItemlist = (List) ModConfig.POOL_16.get();
                                    break;
                                case 17:
                                    poolItemlist = (List) ModConfig.POOL_17.get();
                                    break;
                                case 18:
                                    poolItemlist = (List) ModConfig.POOL_18.get();
                                    break;
                                case 19:
                                    poolItemlist = (List) ModConfig.POOL_19.get();
                                    break;
                                case 20:
                                    poolItemlist = (List) ModConfig.POOL_20.get();
                                    break;
                                case 21:
                                    poolItemlist = (List) ModConfig.POOL_21.get();
                                    break;
                                case 22:
                                    poolItemlist = (List) ModConfig.POOL_22.get();
                                    break;
                                case 23:
                                    poolItemlist = (List) ModConfig.POOL_23.get();
                                    break;
                                case 24:
                                    poolItemlist = (List) ModConfig.POOL_24.get();
                                    break;
                                case 25:
                                    poolItemlist = (List) ModConfig.POOL_25.get();
                                    break;
                                case 26:
                                    poolItemlist = (List) ModConfig.POOL_26.get();
                                    break;
                                case 27:
                                    poolItemlist = (List) ModConfig.POOL_27.get();
                                    break;
                                case 28:
                                    poolItemlist = (List) ModConfig.POOL_28.get();
                                    break;
                                case 29:
                                    poolItemlist = (List) ModConfig.POOL_29.get();
                                    break;
                                case 30:
                                    poolItemlist = (List) ModConfig.POOL_30.get();
                                    break;
                                case 31:
                                    poolItemlist = (List) ModConfig.POOL_31.get();
                                    break;
                                case 32:
                                    poolItemlist = (List) ModConfig.POOL_32.get();
                                    break;
                            }
                            // The continue jumps past the mark update at the end of the loop body,
                            // so that update is repeated here for the last tier; System.err.print
                            // adds no line break.
                            if (poolItemlist == null) {
                                System.err.print("NULL ZXF 奖池");
                                if (i == length - 1) {
                                    playerEvents.setZXFdao(player, playerEvents.getZXFminutes(player));
                                }
                                continue;
                            }
                            //产生抽奖的次数
                            List<Integer> gaveTime = new ArrayList<>();//用于记录发了几次物品的表格[最外层]
                            // One counter per pool entry, all starting at zero. Slot wh-1 counts
                            // wins of entry wh, and the final slot stays unused because entry 0 is
                            // never drawn.
                            for (int j = 0; j < poolItemlist.size(); j++) {
                                gaveTime.add(0);
                            }

                                List<String> minString = (List) ModConfig.POOL_MIN.get();
                                // POOL_MIN and POOL_MAX at index i bound how many draws this tier
                                // gets.
                                int minPer = Integer.parseInt(minString.get(i));
                                List<String> maxString = (List) ModConfig.POOL_MAX.get();
                                int maxPer = Integer.parseInt(maxString.get(i));
                                int realPer;
                                // A minimum of -1 fixes the number of draws at the maximum;
                                // otherwise a count is drawn between the two, so 2 and 5 give two
                                // to five draws.
                                if (minPer == -1) {
                                    realPer = maxPer;
                                } else {
                                    realPer = MathHelper.func_76136_a(new Random(), minPer, maxPer);
                                }
                                for (int ct = 0; ct < realPer; ct++) {
                                    // A draw wins when the value from 1 to 100 is at most per, so
                                    // per works as a percent: with per 40 the values 1 to 40 win.
                                    int randomResult = MathHelper.func_76136_a(new Random(), 1, 100);
                                    if (randomResult <= per) {

                                        // Index 0 is left out of the choice because it holds the
                                        // pool's marker text, which is checked later for the
                                        // broadcast.
                                        int wh = MathHelper.func_76136_a(new Random(), 1, poolItemlist.size() - 1);
                                        // Each win runs at once as a server command from a new
                                        // command source at the given coordinates. The command is
                                        // a fixed prefix, the quoted player name, the chosen entry
                                        // and the count 1, so repeated wins of one entry run it
                                        // repeatedly.
                                        world.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), world.func_73046_m(), null).func_197031_a(), "justqdfgive thismodismadebysomeauthordailycheckincanbeperformedwiththecommandqdfoneperpersonperdayandmonthlycheckinrewardcanbechangedatconfigqdfclienttomlcountrepresentsquantitytheauthorsaysthatmoreversionswillbesupportedinthefuturesostaytuneduuuuuuuhelpmhelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpme \"" + playerName + "\" " + poolItemlist.get(wh) + " " + 1);

                                        //立即发送物品
                                        gaveTime.set(wh - 1, gaveTime.get(wh - 1) + 1);
                                    }
                                }
                            /*发放处理完毕，记录发放表格*/
                            for (int k = 1; k < poolItemlist.size(); k++)//k-1正好为记录表格的下角标
                            {
                                // Only entries won at least once are reported, one line per entry
                                // with its win total rather than one line per draw.
                                if (gaveTime.get(k - 1) > 0)//如果第k个物品相应的抽中次数大于零
                                {
                                    //这是指发放给自己的物品
                                    qdfChangeCommand.sendChat(player, player.func_110124_au(), "您获得了" + gaveTime.get(k - 1) + "个" + getItemDeName(poolItemlist.get(k), player, true));
                                    //全服广播的处理
                                    String sign = poolItemlist.get(0);//获取 # 标识符
                                    // The broadcast is on only when entry 0 holds the full-width ＃
                                    // character; an ASCII # does not match.
                                    if (sign.contains("＃"))//切确判断是否包含标识符(中文的)
                                    {
                                        // §6 is a Minecraft colour code. getItemDeName is called
                                        // with false here, so a slash entry is not run a second
                                        // time.
                                        StringTextComponent component = new StringTextComponent("§6" + playerName + "获得了" + gaveTime.get(k - 1)
                                                + "个" + getItemDeName(poolItemlist.get(k), player, false));
                                        // The text is announced to all players through a say
                                        // command run from a fresh command source.
                                        world.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), world.func_73046_m(), null).func_197031_a(), "say " + component.getString());
                                    }
                                    //是否在控制台输出
                                    List<Integer> doShowSy = (List) ModConfig.KQDF_AVAIL.get();
                                // When index 1 of KQDF_AVAIL is 1, a console line is printed per
                                // won entry; print adds no line break between entries.
                                if (doShowSy.get(1) == 1)
                                {
                                    System.out.print(player.func_145748_c_().getString() + "您获得了" + gaveTime.get(k - 1) + "个" + getItemDeName(poolItemlist.get(k), player, false));
                                }
                                }
                            }
                        }
                    }
                }
                //记录本次处理到的在线时长，下次从此开始判断
                if (i == length - 1)//全部奖池处理完毕
                {
                    // The mark is only advanced after the last tier has been checked. If it moved
                    // earlier, later tiers would be compared against the new value and could be
                    // skipped. A tier with an unknown pool is skipped and still moves the mark
                    // when it is the last.
                    playerEvents.setZXFdao(player, playerEvents.getZXFminutes(player));
                }
            }
        }
    }
    /**
     * Turns a pool entry into text for chat. With sys true and a slash in the entry, it instead
     * runs the entry as a command and returns a fixed placeholder. zxfProd passes true only for
     * the player's own message, so such a command runs once per won entry, however many times that
     * entry was won.
     */
    public static String getItemDeName(String entry,PlayerEntity player,boolean sys)
    {
        //获取物品的实际（显示）名字的功能
        //“minecraft:dirt”变为“泥土”

        if( entry.contains("/") && sys ) {
           //硬执行一遍
            entry = entry.replaceAll("@s", player.func_145748_c_().getString());
            // Each @s is replaced with the player's display name before the command runs from a
            // command source derived from the player.
            player.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(player.func_195051_bN().func_197031_a().func_197033_a(3), entry);
            return "未知操作";
        }
        else {
            if (!entry.contains(":")) {
                // An entry without a colon is taken as a vanilla id, so dirt becomes
                // minecraft:dirt.
                entry = "minecraft:" + entry;
            }
            String modName = entry.substring(0, entry.indexOf(":"));
            // itemName keeps the colon and turns it into a dot, so minecraft:dirt yields modName
            // minecraft and itemName .dirt, giving the key item.minecraft.dirt.
            String itemName = entry.substring(modName.length()).replaceAll(":", ".");
            String stringType = (new TranslationTextComponent("item." + modName + itemName)).getString();
            // A result that still contains item. is taken as an untranslated key, and the block
            // key, here block.minecraft.dirt, is tried instead; if that has no translation either,
            // the raw block key is returned.
            if (stringType.contains("item.")) {
                stringType = (new TranslationTextComponent("block." + modName + itemName)).getString();
            }
            return stringType;
        }
    }
}
