// Stand-in for Minecraft's Player, with LivingEntity's effects folded in.
package net.minecraft.world.entity.player;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    public final Map<MobEffects, MobEffectInstance> effects = new EnumMap<>(MobEffects.class);
    public boolean creative, fallFlying;
    private final Abilities abilities = new Abilities();
    private final FoodData food = new FoodData();

    public Player(Level level) { super(level); }

    public boolean m_7292_(MobEffectInstance effect) { effects.put(effect.effect(), effect); return true; }
    public boolean m_21023_(MobEffects effect) { return effects.containsKey(effect); }
    public boolean m_21255_() { return fallFlying; }
    public boolean m_7500_() { return creative; }
    public Abilities m_150110_() { return abilities; }
    public FoodData m_36324_() { return food; }

    /**
     * Holds one flag; Minecraft's Abilities holds several.
     */
    public static class Abilities { public boolean f_35935_; }
}
