// Stand-in for Minecraft's ServerPlayerEntity: a player on the server; its chat prints as [NAME] text.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
    private final MinecraftServer server;

    public ServerPlayerEntity(MinecraftServer server, ServerWorld world, String name) {
        super(world, name, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
        this.server = server;
    }

    @Override
    protected int getPermissionLevel() {
        return server.getPermissionLevel(name);
    }

    @Override
    public void func_145747_a(ITextComponent component, UUID senderUUID) {
        // Prints to the server output; Minecraft sends the message over the player's network
        // connection instead.
        server.out.println("[" + name + "] " + component.getString());
    }
}
