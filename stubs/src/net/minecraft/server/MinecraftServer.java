// Stand-in for Minecraft's MinecraftServer: one world, the online players, the ops and the command
// manager. As a command source it is the console: what it is sent prints as is.
package net.minecraft.server;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;

public class MinecraftServer implements ICommandSource {
    public final PrintStream out;
    protected final ServerWorld world = new ServerWorld(this);
    protected final Map<String, ServerPlayerEntity> players = new LinkedHashMap<>();
    protected final Set<String> ops = new HashSet<>();
    private final Commands commands = new Commands();

    public MinecraftServer(PrintStream out) {
        this.out = out;
    }

    public Commands func_195571_aL() {
        return commands;
    }

    /** The console's command source, at permission level 4. */
    public CommandSource func_195573_aM() {
        return new CommandSource(this, Vector3d.field_186680_a, Vector2f.field_189974_a, world, 4, "Server",
                new StringTextComponent("Server"), this, null);
    }

    public ServerPlayerEntity getPlayer(String name) {
        // Names match case-sensitively here, while Minecraft's player list ignores case.
        return players.get(name);
    }

    public int getPermissionLevel(String name) {
        return ops.contains(name) ? 4 : 0;
    }

    @Override
    public void func_145747_a(ITextComponent component, UUID senderUUID) {
        out.println(component.getString());
    }
}
