// Stand-in for Minecraft's ItemEntity: an item lying in the world.
package net.minecraft.entity.item;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
    private final ItemStack item;
    private final Entity droppedBy;
    private boolean noPickupDelay;
    private UUID owner;

    public ItemEntity(World world, Entity droppedBy, ItemStack item) {
        super(world, "item", UUID.randomUUID());
        this.droppedBy = droppedBy;
        this.item = item;
    }

    public ItemStack func_92059_d() {
        return item;
    }

    public Entity getDroppedBy() {
        return droppedBy;
    }

    /** Makes the item a short-lived show item that no one can pick up: it leaves the world. */
    public void func_174870_v() {
        field_70170_p.items.remove(this);
    }

    public void func_174868_q() {
        // The flag is only stored, since nothing picks items up here, unlike Minecraft.
        noPickupDelay = true;
    }

    public void func_200217_b(UUID owner) {
        this.owner = owner;
    }
}
