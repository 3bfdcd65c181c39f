// Stand-in for Minecraft's World: its server, its scoreboard and the items lying in it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;

public class World {
    public final List<ItemEntity> items = new ArrayList<>();
    private final MinecraftServer server;
    /**
     * Each world holds its own scoreboard here, whereas Minecraft's server worlds all return the
     * server's one scoreboard.
     */
    private final Scoreboard scoreboard = new Scoreboard();

    public World(MinecraftServer server) {
        this.server = server;
    }

    public MinecraftServer func_73046_m() {
        return server;
    }

    public Scoreboard func_96441_U() {
        return scoreboard;
    }
}
