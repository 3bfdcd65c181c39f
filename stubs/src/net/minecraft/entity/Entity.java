// Stand-in for Minecraft's Entity: a named thing in a world that can run commands.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class Entity implements ICommandSource {
    public World field_70170_p;
    protected final String name;
    private final UUID uuid;
    /**
     * Stays at the origin, and the command source gets zero rotation, where Minecraft uses the
     * entity's current position and rotation.
     */
    private final Vector3d pos = Vector3d.field_186680_a;

    public Entity(World world, String name, UUID uuid) {
        this.field_70170_p = world;
        this.name = name;
        this.uuid = uuid;
    }

    public UUID func_110124_au() {
        return uuid;
    }

    public ITextComponent func_145748_c_() {
        return new StringTextComponent(name);
    }

    public String func_195047_I_() {
        return name;
    }

    public World func_130014_f_() {
        return field_70170_p;
    }

    protected int getPermissionLevel() {
        return 0;
    }

    public CommandSource func_195051_bN() {
        return new CommandSource(this, pos, Vector2f.field_189974_a, (ServerWorld) field_70170_p, getPermissionLevel(),
                name, func_145748_c_(), field_70170_p.func_73046_m(), this);
    }

    @Override
    public void func_145747_a(ITextComponent component, UUID senderUUID) {
    }
}
