/*
 * Hover carries no payload: toBytes writes nothing and the buffer constructor reads nothing. On
 * receipt, the handler queues Utils.HoverPlayerModeA for the sending player and marks the packet
 * handled.
 */
package com.fenlalio.qinggong.NetWork.Packet;

import com.fenlalio.qinggong.Utils;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fmllegacy.network.NetworkEvent;

public class Hover {

    public Hover(FriendlyByteBuf buffer) {
    }

    public Hover() {}

    public void toBytes(FriendlyByteBuf buf) {}

    public void handler(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            Player entity = ctx.get().getSender();
            Utils.HoverPlayerModeA(entity);
        });
        // This marks the packet handled before the queued work has run under Forge.
        ctx.get().setPacketHandled(true);
    }
}
