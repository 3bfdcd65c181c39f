// Stand-in for Brigadier's FloatArgumentType: a float with a lower bound.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class FloatArgumentType implements ArgumentType<Float> {
    private final float minimum;

    private FloatArgumentType(float minimum) {
        this.minimum = minimum;
    }

    public static FloatArgumentType floatArg(float min) {
        return new FloatArgumentType(min);
    }

    public static float getFloat(CommandContext<?> context, String name) {
        return context.getArgument(name, Float.class);
    }

    @Override
    public Float parse(StringReader reader) throws CommandSyntaxException {
        float result = reader.readFloat();
        // Unlike in Brigadier, the cursor is not reset to the number's start before this throws.
        if (result < minimum) {
            throw new CommandSyntaxException("Float must not be less than " + minimum + ", found " + result);
        }
        return result;
    }
}
