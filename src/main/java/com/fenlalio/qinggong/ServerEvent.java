/*
 * Forge-bus handlers that keep the jump count tied to landing and emit trail particles. When a
 * player joins a ServerLevel, m_129999_(true) is called on that level's m_142572_() result. Each
 * server-side player tick emits particles while the player is airborne with a count above 0, and
 * resets the count to -1 once m_20096_ holds. A LivingFallEvent on a player also resets it.
 */
package com.fenlalio.qinggong;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod.EventBusSubscriber(bus= Mod.EventBusSubscriber.Bus.FORGE)
public class ServerEvent {
    private static final Logger LOGGER = LogManager.getLogger();

    @SubscribeEvent
    public static void onEntityJoinWorldEvent(EntityJoinWorldEvent event){
        if(!(event.getEntity() instanceof Player)){
            return;
        }
        Level world = event.getWorld();
        if(world instanceof ServerLevel){
            ((ServerLevel) world).m_142572_().m_129999_(true);
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event){
        if(event.player == null){
            return;
        }
        Player entity = event.player;
        // PlayerTickEvent fires for both sides, and this body acts only when the side is the
        // server and the level is a ServerLevel, which the casts below need.
        if(event.side.isServer() && entity.f_19853_ instanceof ServerLevel){
            // Like the client's hover check, particles need a count above 0, so they appear from
            // the second launch onward, and not while the player has the f_19609_ effect.
            if(!entity.m_20096_() && JumpCounter.Get(entity) > 0 && !entity.m_21023_(MobEffects.f_19609_)) {
                // The yaw is negated and shifted by 180 degrees, so xs and zs point opposite to
                // the direction Utils uses. For example, m_5675_ of 0 gives an angle of 180, so xs
                // is about 0 and zs is -1, where Utils gets zs = 1.
                float yaw=-1*entity.m_5675_(1)+180;
                double xs=Math.sin(yaw*Math.PI/180);
                double zs=Math.cos(yaw*Math.PI/180);
                // All five passes send the same request, placed one block along the xs/zs offset
                // from f_19854_ and f_19856_ and 1.3 above f_19855_.
                for(int i=0;i<5;i++) {
                    ((ServerLevel) entity.f_19853_).m_8624_((ServerPlayer) entity, ParticleTypes.f_123790_, true, entity.f_19854_ + 1 * xs, entity.f_19855_ + 1.3, entity.f_19856_ + 1 * zs, 1, 0.25, 0, 0, 0.01f);
                }
            }
            // The count is reset only when it is not already -1, which avoids a capability write
            // on every grounded tick.
            if(entity.m_20096_() && JumpCounter.Get(entity) != -1){
                JumpCounter.Set(entity, -1);
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerFalls(LivingFallEvent event){
        Entity entity = event.getEntity();
        if(!(entity instanceof Player)){
            return;
        }
        // A fall event clears the count independently of the per-tick ground check.
        JumpCounter.Set(entity, -1);
    }
}
