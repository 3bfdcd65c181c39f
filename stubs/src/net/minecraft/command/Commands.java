// Stand-in for Minecraft's Commands: the server's command manager around one dispatcher.
package net.minecraft.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.util.text.StringTextComponent;

public class Commands {
    /**
     * Starts with no commands, unlike Minecraft's Commands, whose constructor registers every
     * vanilla command; only what is registered on this dispatcher exists.
     */
    private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();

    public static LiteralArgumentBuilder<CommandSource> func_197057_a(String name) {
        return LiteralArgumentBuilder.literal(name);
    }

    public static <T> RequiredArgumentBuilder<CommandSource, T> func_197056_a(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }

    public CommandDispatcher<CommandSource> func_197054_a() {
        return dispatcher;
    }

    /** Runs a typed line (a leading / is allowed); errors go to the source, and the result is 0 then. */
    public int func_197059_a(CommandSource source, String command) {
        if (command.startsWith("/")) {
            command = command.substring(1);
        }
        try {
            return dispatcher.execute(command, source);
        } catch (CommandSyntaxException e) {
            source.func_197021_a(new StringTextComponent(e.getMessage()));
        } catch (Exception e) {
            source.func_197021_a(new StringTextComponent("An unexpected error occurred trying to execute that command: " + e));
        }
        return 0;
    }
}
