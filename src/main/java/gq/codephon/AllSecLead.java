package gq.codephon;

import java.util.List;

import net.minecraft.entity.player.PlayerEntity;

/**
 * Keeps a leaderboard in ModConfig.SEC_LEAD of "name-minutes" strings, ordered from most minutes
 * to fewest, with at most one entry per player and at most ten entries.
 */
public class AllSecLead {
	public static void AllSecLeadProd(PlayerEntity player) {
		List<String> sec_lead = (List) ModConfig.SEC_LEAD.get();
		int size = sec_lead.size();
		int allSec = playerEvents.getZXFALLminutes(player);
		boolean listed = false;
		for (int t = 0;t <= 8; t++) {
			if (size > t) {
				String s = sec_lead.get(t);
				// Entries must contain '-'; otherwise indexOf returns -1 and substring throws.
				String upPlayer = s.substring(0,s.indexOf("-"));
				// The entry's name must equal the player's name.
				if (upPlayer.equals(player.func_145748_c_().getString())) {
					// Drops the player's old entry so it can be put back at its new rank; only the
					// first match within the first nine slots is removed.
					sec_lead.remove(t);
					size--;
					listed = true;
					break;
				}
			}
		}
		// An empty list, either from the start or after the removal, takes the player directly.
		if (size == 0) {
			sec_lead.add(player.func_145748_c_().getString() + "-" + allSec);
		} else {
			for (int t = 0;t <= 9; t++) {
				if (size > t) {
					String s = sec_lead.get(t);
					String upPlayer = s.substring(0,s.indexOf("-"));
					// Strips "name-" to leave the minutes; the name goes through replaceAll as a
					// regex, so names with regex characters can fail to match.
					String upTime = s.replaceAll(upPlayer + "-","");
					int upSec = Integer.parseInt(upTime);
					// Only a strictly greater total takes a slot, so ties keep the older entry
					// ahead.
					if (allSec > upSec) {
						// shift the lower entries down one slot, then put the player at slot t
						for (int p = size - 1;p >= t ; p--) {
							String other = sec_lead.get(p);
							String uPlayer = other.substring(0,other.indexOf("-"));
							String uTime = other.replaceAll(uPlayer + "-","");
							// The last entry is appended, which grows the list by one; the others
							// each move up one index. The list is cut back to ten below.
							if (p == size - 1) {
								sec_lead.add(uPlayer + "-" + uTime);
							} else {
								sec_lead.set(p + 1,uPlayer + "-" + uTime);
							}
						}
						sec_lead.set(t,player.func_145748_c_().getString() + "-" + allSec);
						break;
					}
				}
			}
			// A player taken out above who beats nobody listed goes back at the end.
			if (listed && sec_lead.size() == size) {
				sec_lead.add(player.func_145748_c_().getString() + "-" + allSec);
			}
		}
		while (sec_lead.size() > 10) {
			sec_lead.remove(10);
		}
		// Writes the whole list back to the config value.
		ModConfig.SEC_LEAD.set(sec_lead);
	
	}
}
