// Stand-in for Minecraft's ItemInput: the item a command names.
package net.minecraft.command.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemInput {
    private final Item item;

    public ItemInput(Item item) {
        this.item = item;
    }

    public Item func_197319_a() {
        return item;
    }

    public ItemStack func_197320_a(int count, boolean allowOversized) throws CommandSyntaxException {
        if (!allowOversized && count > item.func_77639_j()) {
            throw new CommandSyntaxException("Can't give more than " + item.func_77639_j() + " of " + item);
        }
        return new ItemStack(item, count);
    }
}
