// Stand-in for Minecraft's PlayerInventory: 36 slots.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
    public final ItemStack[] slots = new ItemStack[36];

    /**
     * Adds the stack: first onto stacks of the same item up to its max stack size, then into empty
     * slots. What does not fit stays in the passed stack. True when anything was added.
     */
    public boolean func_70441_a(ItemStack stack) {
        if (stack.func_190926_b()) {
            return false;
        }
        int before = stack.getCount();
        int max = stack.getItem().func_77639_j();
        // Slots are tried in index order, while Minecraft tries the held slot and the offhand
        // first.
        for (int i = 0; i < slots.length && stack.getCount() > 0; i++) {
            ItemStack slot = slots[i];
            if (slot != null && !slot.func_190926_b() && slot.getItem().equals(stack.getItem())) {
                int moved = Math.min(max - slot.getCount(), stack.getCount());
                slot.func_190920_e(slot.getCount() + moved);
                stack.func_190920_e(stack.getCount() - moved);
            }
        }
        for (int i = 0; i < slots.length && stack.getCount() > 0; i++) {
            if (slots[i] == null || slots[i].func_190926_b()) {
                int moved = Math.min(max, stack.getCount());
                slots[i] = new ItemStack(stack.getItem(), moved);
                stack.func_190920_e(stack.getCount() - moved);
            }
        }
        return stack.getCount() < before;
    }
}
