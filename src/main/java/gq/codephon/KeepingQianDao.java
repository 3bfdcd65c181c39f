/*
 * Pays the rewards for day milestones that a player has reached but has not yet been paid for.
 * Milestone day counts come from ModConfig.KQDF_TIME_DAY, and the same index picks a
 * "pool:percent" entry, a minimum roll count and a maximum roll count, each from its own config
 * list. The pool number selects one of 32 item lists. Winning rolls are handed out by dispatching
 * the GiveWay command, and the totals are then reported to the player and, for flagged pools, to
 * the server. playerEvents holds both the reached count and the last paid count; the paid count
 * moves up on the loop's last pass.
 */
package gq.codephon;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class KeepingQianDao {
	/**
	 * x, y and z place the command source used for every dispatch. world must be a ServerWorld
	 * with a running server, since it is cast and its server is reached below.
	 */
	public static void getKeeping(PlayerEntity player, World world, double x, double y, double z) {
		int length = ModConfig.KQDF_TIME_DAY.get().size();
		int dao = playerEvents.getQDFALLday(player);
	    // A milestone pays only when it lies above the last paid count and at or below the current
	    // count. With a paid count of 7 and a current count of 15, milestones 7, 10 and 20 give
	    // just 10.
	    for (int i = 0;i < length ;i++) {
	    List<String> kqdf_time = (List) ModConfig.KQDF_TIME_DAY.get();
	    int slotdao = Integer.parseInt(kqdf_time.get(i));
	    	if (slotdao > dao && playerEvents.getQDFday(player) >= slotdao) {
	        	List<String> poolWithPerlist = (List) ModConfig.KQDF_POOL_DAY.get();
	        	String poolWithPer = poolWithPerlist.get(i);
	        	// The entry has the form "pool:percent". For "3:40", pool is 3 and per is 40: the
	        	// text before the colon is read as the pool, and stripping that text and its colon
	        	// from the whole leaves the percent.
	        	int pool = Integer.parseInt(poolWithPer.substring(0,poolWithPer.indexOf(":")));
	        	int per = Integer.parseInt(poolWithPer.replaceAll(poolWithPer.substring(0,poolWithPer.indexOf(":")) + ":",""));
	        	// A null world skips the payout, yet the paid count is still moved up at the end
	        	// of the loop.
	        	if (world != null) {
	        		String playerName = player.func_145748_c_().getString();
		    		List<String> poolItemlistK = null;
		            switch (pool) {
		                case 1:
		                	poolItemlistK = (List) ModConfig.POOL_1.get();
		                    break;
		                case 2:
		                	poolItemlistK = (List) ModConfig.POOL_2.get();
		                    break;
		                case 3:
		                	poolItemlistK = (List) ModConfig.POOL_3.get();
		                    break;
		                case 4:
		                	poolItemlistK = (List) ModConfig.POOL_4.get();
		                    break;
		                case 5:
		            		poolItemlistK = (List) ModConfig.POOL_5.get();
		        			break;
		                case 6:
		            		poolItemlistK = (List) ModConfig.POOL_6.get();
		        			break;
		                case 7:
		            		poolItemlistK = (List) ModConfig.POOL_7.get();
		        			break;
		                case 8:
		            		poolItemlistK = (List) ModConfig.POOL_8.get();
		        			break;
		                case 9:
		            		poolItemlistK = (List) ModConfig.POOL_9.get();
		        			break;
		                case 10:
		                	poolItemlistK = (List) ModConfig.POOL_10.get();
		            		break;
		                case 11:
		            		poolItemlistK = (List) ModConfig.POOL_11.get();
		        			break;
		                case 12:
		            		poolItemlistK = (List) ModConfig.POOL_12.get();
		        			break;
		                case 13:
		            		poolItemlistK = (List) ModConfig.POOL_13.get();
		        			break;
		                case 14:
		            		poolItemlistK = (List) ModConfig.POOL_14.get();
		        			break;
		                case 15:
		                	poolItemlistK = (List) ModConfig.POOL_15.get();
		            		break;
		                case 16:
		                	poolItemlistK = (List) ModConfig.POOL_16.get();
		            		break;
		                case 17:
		            		poolItemlistK = (List) ModConfig.POOL_17.get();
		        			break;
		                case 18:
		            		poolItemlistK = (List) ModConfig.POOL_18.get();
		        			break;
		                case 19:
		            		poolItemlistK = (List) ModConfig.POOL_19.get();
		        			break;
		                case 20:
		            		poolItemlistK = (List) ModConfig.POOL_20.get();
		        			break;
		                case 21:
		            		poolItemlistK = (List) ModConfig.POOL_21.get();
		        			break;
		                case 22:
		            		poolItemlistK = (List) ModConfig.POOL_22.get();
		        			break;
		                case 23:
		            		poolItemlistK = (List) ModConfig.POOL_23.get();
		        			break;
		                case 24:
		            		poolItemlistK = (List) ModConfig.POOL_24.get();
		        			break;
		                case 25:
		                	poolItemlistK = (List) ModConfig.POOL_25.get();
		            		break;
		                case 26:
		            		poolItemlistK = (List) ModConfig.POOL_26.get();
		        			break;
		                case 27:
		            		poolItemlistK = (List) ModConfig.POOL_27.get();
		        			break;
		                case 28:
		            		poolItemlistK = (List) ModConfig.POOL_28.get();
		        			break;
		                case 29:
		            		poolItemlistK = (List) ModConfig.POOL_29.get();
		        			break;
		                case 30:
		            		poolItemlistK = (List) ModConfig.POOL_30.get();
		        			break;
		                case 31:
		            		poolItemlistK = (List) ModConfig.POOL_31.get();
		        			break;
		                case 32:
		            		poolItemlistK = (List) ModConfig.POOL_32.get();
		        			break;
		            }
		            // A pool number outside 1 to 32 skips this milestone; the claimed count is still
		            // updated after the last one, so earlier rewards are not paid again.
		            if (poolItemlistK == null) {
		            	System.err.print("NULL KQDF 奖池");
		            	if (i == length - 1) {
		            		playerEvents.setQDFALLday(player, playerEvents.getQDFday(player));
		            	}
		            	continue;
		            }
		            // Element 0 of a pool list is a flag string and the items start at index 1, so
		            // item k is counted in slot k - 1 and the last slot stays unused.
		            List<Integer> gaveTime = new ArrayList<>();
		            for (int j = 0; j < poolItemlistK.size(); j++) {
		            	gaveTime.add(0);
	            	}
		            List<String> minString = (List) ModConfig.POOL_MIN_DAY.get();
		            int minPer = Integer.parseInt(minString.get(i));
		            List<String> maxString = (List) ModConfig.POOL_MAX_DAY.get();
		            int maxPer = Integer.parseInt(maxString.get(i));
		            int realPer;
		            // A minimum of -1 means exactly maxPer rolls; otherwise the roll count is
		            // drawn between minPer and maxPer.
		            if (minPer == -1) {
		            	realPer = maxPer;
		            } else {
		            	realPer = MathHelper.func_76136_a(new Random(), minPer, maxPer);
		            }
		            for (int ct = 0;ct < realPer; ct ++) {
		            	// Each roll draws 1 to 100 and wins when the draw is at most per, so per
		            	// 40 wins on 40 of the 100 values. A win picks an item index from 1 to the
		            	// list's last index, which skips the flag at 0.
		            	int randomResult = MathHelper.func_76136_a(new Random(), 1, 100);
		            	if (randomResult <= per) {
		            		int wh = MathHelper.func_76136_a(new Random(), 1, poolItemlistK.size() - 1);
	                    	// Every win is a separate one-item give at permission level 4 from x,
	                    	// y, z, with the player name in quotes as the target. The long literal
	                    	// must match the one GiveWay registers.
	                    	world.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), world.func_73046_m(), null).func_197031_a(), "justqdfgive thismodismadebysomeauthordailycheckincanbeperformedwiththecommandqdfoneperpersonperdayandmonthlycheckinrewardcanbechangedatconfigqdfclienttomlcountrepresentsquantitytheauthorsaysthatmoreversionswillbesupportedinthefuturesostaytuneduuuuuuuhelpmhelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpmehelpme" + " "+ "\"" + playerName + "\" " + poolItemlistK.get(wh) + " 1");
		            		gaveTime.set(wh - 1,gaveTime.get(wh - 1) + 1);
	            		}
	            	}
		            // Totals are reported once per item rather than once per roll, so three wins
		            // of the same item produce a single message saying 3.
		            for (int k = 1;k < poolItemlistK.size(); k++) {
                    	if (gaveTime.get(k - 1) > 0) {
                    		qdfChangeCommand.sendChat(player, player.func_110124_au(), "您获得了" + gaveTime.get(k - 1) + "个" + zxfCommand.getItemDeName(poolItemlistK.get(k), player, true));
                    		String sign = poolItemlistK.get(0);
                     		// Only a flag containing the full-width ＃ character also broadcasts
                     		// the gain to the server through a say command.
                     		if (sign.contains("＃")) {
                     			StringTextComponent component = new StringTextComponent("§6" + playerName + "获得了" + gaveTime.get(k - 1) + "个" + zxfCommand.getItemDeName(poolItemlistK.get(k), player, false));
	                			world.func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), world.func_73046_m(), null).func_197031_a(), "say " +  component.getString());
                     		}
                     		List<Integer> doShowSy = (List) ModConfig.KQDF_AVAIL.get();
                        	// When element 1 of KQDF_AVAIL is 1, each gain is also printed to
                        	// standard output.
                        	if (doShowSy.get(1) == 1) {
                        		System.out.print(player + "您获得了" + gaveTime.get(k - 1) + "个" + zxfCommand.getItemDeName(poolItemlistK.get(k), player, false));
                        	}
                    	}
                    }
	        	}
	    	} if (i == length - 1) {
	    		// This runs on the last index whether or not that milestone paid, so the paid
	    		// count becomes the current count once per call. With an empty milestone list
	    		// nothing is recorded.
	    		playerEvents.setQDFALLday(player, playerEvents.getQDFday(player));	
	    	}
	    }
	}
}
