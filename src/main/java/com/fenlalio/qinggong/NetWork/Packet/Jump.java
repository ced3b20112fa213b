/*
 * A server-bound packet that carries a three-component vector. The sending side builds it from a
 * Vec3, toBytes writes x, y and z as doubles, and the buffer constructor reads them back. On
 * receipt, handler queues work on the server thread. That work launches the sender through Utils
 * when m_20096_ is false, and sprays particles around them if further checks pass.
 */
package com.fenlalio.qinggong.NetWork.Packet;

import com.fenlalio.qinggong.JumpCounter;
import com.fenlalio.qinggong.Utils;

import java.util.function.Supplier;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fmllegacy.network.NetworkEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Jump {
    private Vec3 motion = new Vec3(0, 0, 0);

    public Jump(FriendlyByteBuf buffer) {
        // The read order must match the write order in toBytes, or the axes arrive swapped.
        motion = new Vec3(buffer.readDouble(), buffer.readDouble(), buffer.readDouble());
    }

    public Jump(Vec3 vec) {
        motion = vec;
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeDouble(motion.f_82479_);
        buf.writeDouble(motion.f_82480_);
        buf.writeDouble(motion.f_82481_);
    }

    private static final Logger LOGGER = LogManager.getLogger();

    public void handler(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            Player entity = ctx.get().getSender();
            if (!entity.m_20096_()) {
                Utils.LaunchPlayerModeA(entity);
                // The launch above always runs. Particles need all three checks: a ServerLevel, no
                // f_19609_ effect, and a JumpCounter value below 4 (0 to 3).
                if(entity.f_19853_ instanceof ServerLevel && !entity.m_21023_(MobEffects.f_19609_) && JumpCounter.Get(entity) < 4) {
                    // Spawn a burst of particles around the player
                    for(int i = 0; i < 30; ++i) {
                        // Each of the 30 passes takes a Gaussian offset per axis from the level's
                        // random source. It then requests 2 particles at the player's position
                        // with speed 0.1, so 60 are requested in all.
                        double dx = entity.f_19853_.f_46441_.nextGaussian();
                        double dy = entity.f_19853_.f_46441_.nextGaussian();
                        double dz = entity.f_19853_.f_46441_.nextGaussian();
                        ((ServerLevel)entity.f_19853_).m_8767_(ParticleTypes.f_123796_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 2, dx, dy, dz, 0.1F);
                    }
                }
            }
        });
        // The packet is marked handled at once, while the queued work runs later on the server
        // thread.
        ctx.get().setPacketHandled(true);
    }
}
