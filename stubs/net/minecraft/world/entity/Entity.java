// Stand-in for Minecraft's Entity, with Forge's capabilities.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
    public Level f_19853_;
    public double f_19854_, f_19855_, f_19856_;
    public float f_19789_;
    /**
     * onGround starts true here, whereas a new Minecraft entity's onGround starts false.
     */
    public boolean f_19864_, onGround = true, sprinting;
    public float xRot, yRot;
    private Vec3 motion = new Vec3(0, 0, 0);
    private final List<ICapabilityProvider> providers = new ArrayList<>();

    public Entity(Level level) {
        f_19853_ = level;
        MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<>(this, providers));
    }

    public double m_20185_() { return f_19854_; }
    public double m_20186_() { return f_19855_; }
    public double m_20189_() { return f_19856_; }
    public boolean m_20096_() { return onGround; }
    public boolean m_20142_() { return sprinting; }
    public Vec3 m_20184_() { return motion; }
    public void m_20334_(double x, double y, double z) { motion = new Vec3(x, y, z); }
    public Vec3 m_20097_() { return new Vec3(f_19854_, f_19855_, f_19856_); }
    public float m_5675_(float partialTicks) { return yRot; }
    public float m_5686_(float partialTicks) { return xRot; }

    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return providers.stream().map(p -> p.getCapability(cap, side)).filter(LazyOptional::isPresent).findFirst().orElse(LazyOptional.empty());
    }
}
