/*
 * Registers a give command and carries out its item delivery. The command tree takes targets, an
 * item and an optional count. giveItem splits the count into stack-sized pieces, puts each piece
 * into every target's inventory and drops whatever does not fit. KeepingQianDao dispatches this
 * command to pay out its rewards.
 */
package gq.codephon;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.command.arguments.ItemArgument;
import net.minecraft.command.arguments.ItemInput;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GiveWay {

	/**
	 * Without a count the command gives one item; a given count must be at least 1.
	 */
	@SubscribeEvent
    public static void register(RegisterCommandsEvent event) {
		// Permission level 2, as for vanilla give, keeps players out; the mod dispatches it from a
		// level-4 source, and the long literal must match exactly the text KeepingQianDao builds.
		event.getDispatcher().register(Commands.func_197057_a("justqdfgive").requires(source -> source.func_197034_c(2))
                .then(Commands.func_197057_a("thismodismadebysomeauthordailycheckincanbeperformedwiththecommandqdfoneperpersonperdayandmonthlycheckinrewardcanbechangedatconfigqdfclienttomlcountrepresentsquantitytheauthorsaysthatmoreversionswillbesupportedinthefuturesostaytuneduuuuuuuhelpmhelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpme")
                .then(Commands.func_197056_a("targets", EntityArgument.func_197094_d())
                .then(Commands.func_197056_a("item", ItemArgument.func_197317_a())
                .executes(context -> giveItem(ItemArgument.func_197316_a(context, "item"), EntityArgument.func_197090_e(context, "targets"), 1))
                .then(Commands.func_197056_a("count", IntegerArgumentType.integer(1))
                .executes((context) -> giveItem(ItemArgument.func_197316_a(context, "item"), EntityArgument.func_197090_e(context, "targets"), IntegerArgumentType.getInteger(context, "count"))))))));
    }
    
    /**
     * Each pass takes the smaller of the item's stack limit and what remains, so a count of 100
     * with a limit of 64 runs two passes, 64 then 36. The result is the number of targets, not the
     * number of items.
     */
    public static int giveItem(ItemInput item, Collection<ServerPlayerEntity> targets, int count) throws CommandSyntaxException {
		for (ServerPlayerEntity player : targets) {
			int remaining = count;
			while (remaining > 0) {
				int stackSize = Math.min(item.func_197319_a().func_77639_j(), remaining);
				remaining -= stackSize;
				ItemStack itemstack = item.func_197320_a(stackSize, false);
				boolean inserted = player.field_71071_by.func_70441_a(itemstack);
				// A stack that went in whole is left empty. Its count is reset to one so that a
				// copy can be dropped and passed to func_174870_v, and then the player's container
				// is updated through func_75142_b.
				if (inserted && itemstack.func_190926_b()) {
					itemstack.func_190920_e(1);
					ItemEntity dropped1 = player.func_71019_a(itemstack, false);
					if (dropped1 != null) {
						dropped1.func_174870_v();
					}
					player.field_71069_bz.func_75142_b();
				} else {
					// Whatever the inventory refused is dropped at the player and tagged through
					// func_200217_b with the player's func_110124_au value.
					ItemEntity dropped = player.func_71019_a(itemstack, false);
					if (dropped != null) {
						dropped.func_174868_q();
						dropped.func_200217_b(player.func_110124_au());
					}
				}
			}
		} return targets.size();
    }
}
