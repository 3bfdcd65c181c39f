// Stand-in for Minecraft's ItemArgument: an item id, namespace:path or path (namespace minecraft).
package net.minecraft.command.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.item.Item;

public class ItemArgument implements ArgumentType<ItemInput> {
    public static ItemArgument func_197317_a() {
        return new ItemArgument();
    }

    public static ItemInput func_197316_a(CommandContext<CommandSource> context, String name) {
        return context.getArgument(name, ItemInput.class);
    }

    @Override
    public ItemInput parse(StringReader reader) throws CommandSyntaxException {
        String id = reader.readWord();
        // Checks only the id's form; Minecraft also rejects unregistered items and reads a
        // trailing NBT tag.
        if (!id.matches("([a-z0-9_.-]+:)?[a-z0-9_./-]+")) {
            throw new CommandSyntaxException("Invalid item id '" + id + "'");
        }
        return new ItemInput(new Item(id.contains(":") ? id : "minecraft:" + id));
    }
}
