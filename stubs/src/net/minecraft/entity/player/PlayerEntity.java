// Stand-in for Minecraft's PlayerEntity.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.world.World;

public class PlayerEntity extends Entity {
    public final PlayerInventory field_71071_by = new PlayerInventory();
    public final Container field_71069_bz = new Container();

    public PlayerEntity(World world, String name, UUID uuid) {
        super(world, name, uuid);
    }

    public Scoreboard func_96123_co() {
        return field_70170_p.func_96441_U();
    }

    /** Drops the stack at the player's feet; null for an empty stack. */
    public ItemEntity func_71019_a(ItemStack stack, boolean traceItem) {
        // Ignores traceItem and sets no pickup delay; Minecraft records the player as the thrower
        // when traceItem is true.
        if (stack.func_190926_b()) {
            return null;
        }
        ItemEntity item = new ItemEntity(field_70170_p, this, stack);
        field_70170_p.items.add(item);
        return item;
    }
}
