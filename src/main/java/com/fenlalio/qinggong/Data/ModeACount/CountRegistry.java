/*
 * Attaches a CountProvider under the mod's "count" key to each Player whose capabilities are
 * gathered; other entities get nothing. The listener is an instance method, so an object of this
 * class, not the class itself, has to be registered on the bus.
 */
package com.fenlalio.qinggong.Data.ModeACount;

import com.fenlalio.qinggong.Utils;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class CountRegistry {

    @SubscribeEvent
    public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof Player) {
            event.addCapability(new ResourceLocation(Utils.MOD_ID, "count"), new CountProvider());
        }
    }
}
