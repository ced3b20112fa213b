/*
 * An empty server-bound packet whose arrival alone carries meaning. Its handler queues a task on
 * the server thread that gives the sender a short f_19596_ effect.
 */
package com.fenlalio.qinggong.NetWork.Packet;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fmllegacy.network.NetworkEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Run {

    /**
     * There is no payload, so nothing is read, which matches the empty toBytes.
     */
    public Run(FriendlyByteBuf buffer) {
    }

    public Run() {}

    public void toBytes(FriendlyByteBuf buf) {}

    private static final Logger LOGGER = LogManager.getLogger();

    public void handler(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            Player entity = ctx.get().getSender();
            // The effect lasts 10 ticks at amplifier 2 (level III), is not ambient and shows no
            // particles. It ends quickly unless further packets reapply it.
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 10, 2, false, false));
        });
        ctx.get().setPacketHandled(true);
    }
}
