// Stand-in for Forge's EntityLeaveWorldEvent: an entity leaves a world.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;

public class EntityLeaveWorldEvent extends EntityEvent {
    public EntityLeaveWorldEvent(Entity entity) {
        super(entity);
    }
}
