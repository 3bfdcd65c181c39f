/*
 * Registers the /qdf command and holds the rule that credits an active day. When a player runs
 * /qdf, addAvailTime and AllSecLead run first, then KeepingQianDao and QdfToProd with the source's
 * world and position, and QdfToProd's result becomes the command result. playerEvents also calls
 * addAvailTime when a player leaves a world.
 */
package gq.codephon;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// 输入/qdf打卡
@Mod.EventBusSubscriber
public class qdfCommand {
    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(LiteralArgumentBuilder.<CommandSource>literal("qdf").executes(context -> {
            ServerWorld world = context.getSource().func_197023_e();
            double x = context.getSource().func_197036_d().func_82615_a();
            double y = context.getSource().func_197036_d().func_82617_b();
            double z = context.getSource().func_197036_d().func_82616_c();
            Entity entity = context.getSource().func_197022_f();
            if (entity instanceof PlayerEntity) {
            	PlayerEntity player = ((PlayerEntity)entity);
				addAvailTime(player);
                AllSecLead.AllSecLeadProd(player);
                KeepingQianDao.getKeeping(player, world, x, y, z);
				return QdfToProd.mainProd(entity,world,x ,y ,z);
            }
            // A source with no player entity, such as the server console, does nothing and returns
            // 0.
            return 0;
        }));
    }
    // 当日在线时长超过配置值且今天尚未计入时，签到天数加一
    public static void addAvailTime(PlayerEntity player){
		List<? extends Integer> kqdf_avail_l = (List<? extends Integer>) ModConfig.KQDF_AVAIL.get();
		// Only the first entry of the configured list is used; an empty list makes get(0) throw.
		int kqdf_avail = kqdf_avail_l.get(0);
		Date date = new Date();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
		int numFormat = Integer.parseInt(formatter.format(date));
		// The comparison is strict: with a threshold of 30, 30 minutes earns no credit but 31
		// does. The daily minutes change only at joins and leaves, so /qdf run mid-session sees
		// the total from the last of those.
		if (playerEvents.getZXFminutes(player) > kqdf_avail && playerEvents.getQDFlastday(player) != numFormat){
			playerEvents.setQDFday(player, (playerEvents.getQDFday(player) + 1));
			playerEvents.setQDFlastday(player, numFormat);
		}
	}
}
