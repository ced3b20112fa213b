// Stand-in for Minecraft's ServerLevel, with its MinecraftServer folded in.
package net.minecraft.server.level;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final Map<ParticleTypes, Integer> particles = new EnumMap<>(ParticleTypes.class);
    private final MinecraftServer server = new MinecraftServer();

    public ServerLevel() { super(false); }

    /**
     * Only tallies the count per type, whereas Minecraft's ServerLevel sends the particles to
     * players.
     */
    public int m_8767_(ParticleTypes type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.merge(type, count, Integer::sum);
        return count;
    }

    public boolean m_8624_(ServerPlayer player, ParticleTypes type, boolean force, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        return m_8767_(type, x, y, z, count, dx, dy, dz, speed) > 0;
    }

    public MinecraftServer m_142572_() { return server; }

    public static class MinecraftServer {
        public boolean flightAllowed;
        public void m_129999_(boolean allowed) { flightAllowed = allowed; }
    }
}
