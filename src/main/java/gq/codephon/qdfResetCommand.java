/*
 * Registers the /qdfevent command with five subcommands. Each one passes the source's world and
 * position plus a fixed code to QdfResetToProd.mainResetProd and returns its result. The codes are
 * 10 for start, 20 for reset, 30 for shut confirm, 100 for off and 200 for on, and the code alone
 * tells the handlers apart.
 */
package gq.codephon;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// /qdfevent 管理命令，需要权限等级2
@Mod.EventBusSubscriber
public class qdfResetCommand {
    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        // The requirement sits on the root literal, so it guards every subcommand beneath it.
        event.getDispatcher().register(LiteralArgumentBuilder.<CommandSource>literal("qdfevent").requires(source -> {return source.func_197034_c(2);})
        //reset
        .then(Commands.func_197057_a("reset").executes(context -> {
            // Each handler reads the world and position afresh from its own context at run time.
            ServerWorld world = context.getSource().func_197023_e();
            double x = context.getSource().func_197036_d().func_82615_a();
            double y = context.getSource().func_197036_d().func_82617_b();
            double z = context.getSource().func_197036_d().func_82616_c();
            return QdfResetToProd.mainResetProd(world,x ,y ,z,20);
        }))
        //start
        .then(Commands.func_197057_a("start").executes(context -> {
            ServerWorld world = context.getSource().func_197023_e();
            double x = context.getSource().func_197036_d().func_82615_a();
            double y = context.getSource().func_197036_d().func_82617_b();
            double z = context.getSource().func_197036_d().func_82616_c();
            return QdfResetToProd.mainResetProd(world,x ,y ,z,10);
        }))
        //shut confirm
        .then(Commands.func_197057_a("shut").then(Commands.func_197057_a("confirm").executes(context -> {
            // shut has no executes of its own, so /qdfevent shut by itself fails as incomplete and
            // only shut confirm reaches code 30.
            ServerWorld world = context.getSource().func_197023_e();
            double x = context.getSource().func_197036_d().func_82615_a();
            double y = context.getSource().func_197036_d().func_82617_b();
            double z = context.getSource().func_197036_d().func_82616_c();
            return QdfResetToProd.mainResetProd(world,x ,y ,z,30);
        })))
        //off
		.then(Commands.func_197057_a("off").executes(context -> {
			ServerWorld world = context.getSource().func_197023_e();
			double x = context.getSource().func_197036_d().func_82615_a();
			double y = context.getSource().func_197036_d().func_82617_b();
			double z = context.getSource().func_197036_d().func_82616_c();
			// off and on differ only in the code they pass, 100 against 200.
			return QdfResetToProd.mainResetProd(world,x ,y ,z,100);
		}))
		//on
        .then(Commands.func_197057_a("on").executes(context -> {
            ServerWorld world = context.getSource().func_197023_e();
            double x = context.getSource().func_197036_d().func_82615_a();
            double y = context.getSource().func_197036_d().func_82617_b();
            double z = context.getSource().func_197036_d().func_82616_c();
            return QdfResetToProd.mainResetProd(world,x ,y ,z,200);
        }))
        );
    }
}
