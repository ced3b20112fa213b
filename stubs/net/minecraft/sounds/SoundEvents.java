// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_12211_ = new SoundEvent("f_12211_");
    public static final SoundEvent f_12209_ = new SoundEvent("f_12209_");
    public static final SoundEvent f_12450_ = new SoundEvent("f_12450_");
}
