// Stand-in for Minecraft's CommandSource: who runs a command, where, and at which permission level.
package net.minecraft.command;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class CommandSource {
    private final ICommandSource source;
    private final Vector3d pos;
    private final Vector2f rotation;
    private final ServerWorld world;
    private final int permissionLevel;
    private final String name;
    private final ITextComponent displayName;
    private final MinecraftServer server;
    private final Entity entity;
    private final boolean feedbackDisabled;

    public CommandSource(ICommandSource source, Vector3d pos, Vector2f rotation, ServerWorld world, int permissionLevel,
                         String name, ITextComponent displayName, MinecraftServer server, Entity entity) {
        this(source, pos, rotation, world, permissionLevel, name, displayName, server, entity, false);
    }

    private CommandSource(ICommandSource source, Vector3d pos, Vector2f rotation, ServerWorld world, int permissionLevel,
                          String name, ITextComponent displayName, MinecraftServer server, Entity entity,
                          boolean feedbackDisabled) {
        this.source = source;
        this.pos = pos;
        this.rotation = rotation;
        this.world = world;
        this.permissionLevel = permissionLevel;
        this.name = name;
        this.displayName = displayName;
        this.server = server;
        this.entity = entity;
        this.feedbackDisabled = feedbackDisabled;
    }

    /** The same source with feedback, error messages included, switched off. */
    public CommandSource func_197031_a() {
        return new CommandSource(source, pos, rotation, world, permissionLevel, name, displayName, server, entity, true);
    }

    public CommandSource func_197033_a(int level) {
        return new CommandSource(source, pos, rotation, world, level, name, displayName, server, entity, feedbackDisabled);
    }

    public boolean func_197034_c(int level) {
        return permissionLevel >= level;
    }

    public ServerWorld func_197023_e() {
        return world;
    }

    public Vector3d func_197036_d() {
        return pos;
    }

    public Entity func_197022_f() {
        return entity;
    }

    public MinecraftServer func_197028_i() {
        return server;
    }

    public ITextComponent func_197019_b() {
        return displayName;
    }

    public ServerPlayerEntity func_197035_h() throws CommandSyntaxException {
        if (!(entity instanceof ServerPlayerEntity)) {
            throw new CommandSyntaxException("A player is required to run this command here");
        }
        return (ServerPlayerEntity) entity;
    }

    /** Sends an error message to the source, unless feedback is switched off. */
    public void func_197021_a(ITextComponent message) {
        // Minecraft also checks whether the receiving source accepts errors and colours the
        // message red; this stub checks only the feedback flag and sends the message unchanged.
        if (!feedbackDisabled) {
            source.func_145747_a(message, new UUID(0, 0));
        }
    }
}
