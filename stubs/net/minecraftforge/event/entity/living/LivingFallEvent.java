// Stand-in for Forge's LivingFallEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.Entity;

public record LivingFallEvent(Entity getEntity) {}
