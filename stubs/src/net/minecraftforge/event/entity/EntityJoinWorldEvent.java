// Stand-in for Forge's EntityJoinWorldEvent: an entity enters a world.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;

public class EntityJoinWorldEvent extends EntityEvent {
    public EntityJoinWorldEvent(Entity entity) {
        super(entity);
    }
}
