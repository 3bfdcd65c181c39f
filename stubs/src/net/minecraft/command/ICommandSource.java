// Stand-in for Minecraft's ICommandSource: what receives a command's messages.
package net.minecraft.command;

import java.util.UUID;

import net.minecraft.util.text.ITextComponent;

public interface ICommandSource {
    /** The dummy source: it receives nothing. */
    ICommandSource field_213139_a_ = (component, senderUUID) -> { };

    void func_145747_a(ITextComponent component, UUID senderUUID);
}
