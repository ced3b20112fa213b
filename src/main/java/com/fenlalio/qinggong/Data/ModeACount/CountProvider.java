/*
 * Exposes a Count as a Forge capability. getCapability answers only the COUNT capability, ignores
 * the side, and returns the same lazily built instance on every request. Any other capability gets
 * an empty LazyOptional.
 */
package com.fenlalio.qinggong.Data.ModeACount;

import net.minecraft.core.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

public class CountProvider implements ICapabilityProvider {
    public static Capability<ICount> COUNT = CapabilityManager.get(new CapabilityToken<>() {});
    /**
     * LazyOptional.of defers building the Count until the first time it is resolved, and every
     * later request shares that one object.
     */
    private final LazyOptional<ICount> instance = LazyOptional.of(Count::new);

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return cap == COUNT? instance.cast() : LazyOptional.empty();
    }
}
