// Stand-in for Minecraft's MobEffects: speed and invisibility.
package net.minecraft.world.effect;

public enum MobEffects { f_19596_, f_19609_ }
