// Stand-in for Minecraft's EntityArgument, players only: a quoted or bare name of an online player.
package net.minecraft.command.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;
import java.util.Collections;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;

public class EntityArgument implements ArgumentType<String> {
    public static EntityArgument func_197094_d() {
        return new EntityArgument();
    }

    public static Collection<ServerPlayerEntity> func_197090_e(CommandContext<CommandSource> context, String name)
            throws CommandSyntaxException {
        ServerPlayerEntity player = context.getSource().func_197028_i().getPlayer(context.getArgument(name, String.class));
        if (player == null) {
            throw new CommandSyntaxException("No player was found");
        }
        return Collections.singletonList(player);
    }

    @Override
    public String parse(StringReader reader) throws CommandSyntaxException {
        // Reads one player name only; Minecraft's argument also parses selectors such as @a and
        // UUIDs, and can match several players.
        return reader.canRead() && reader.peek() == '"' ? reader.readString() : reader.readWord();
    }
}
