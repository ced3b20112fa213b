/*
 * Client-only Forge handlers that drive the run and jump moves. Every client tick, onPlayerTick
 * counts consecutive ticks in which m_20142_ holds. Past 60 ticks it plays cues, sends a Run
 * packet and applies a short effect. A fresh key-down while that counter is over 60, with the
 * player not m_20096_ and moving downward, calls Utils.LaunchPlayerModeA, which increments the
 * shared jump count. The new motion is then sent in a Jump packet. Later ticks hover the player
 * once the count is above 0. Both handlers share sprintingTickCount, so the key handler sees the
 * value from the latest tick.
 */
package com.fenlalio.qinggong;

import com.fenlalio.qinggong.NetWork.Handler;
import com.fenlalio.qinggong.NetWork.Packet.Hover;
import com.fenlalio.qinggong.NetWork.Packet.Jump;
import com.fenlalio.qinggong.NetWork.Packet.Run;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class Main {
    private static final Minecraft mc = Minecraft.m_91087_();
    private static final Logger LOGGER = LogManager.getLogger();

    private static boolean jumpKeyDown = false;
    @SubscribeEvent
    public static void onKeyPressed(InputEvent.KeyInputEvent event) {
        LocalPlayer player = mc.f_91074_;
        if(player == null){
            return;
        }

        // The previous state is kept so that only the up-to-down transition fires, not every key
        // event while the key is held.
        boolean wasDown = jumpKeyDown;
        jumpKeyDown = mc.f_91066_.f_92089_.m_90859_();
        if (jumpKeyDown && !wasDown && player.m_20142_()) {
            if(mc.f_91073_.f_46443_) {
                // The launch needs more than 60 consecutive ticks, as counted by onPlayerTick.
                if (!player.m_20096_() && sprintingTickCount > 60) {
                    if (!player.m_7500_() && !player.m_150110_().f_35935_)
                        if (player.m_20184_().f_82480_ < 0d) {
                            // The launch runs before the packet is built, so the Jump packet
                            // carries the motion that LaunchPlayerModeA has just set.
                            Utils.LaunchPlayerModeA(player);
                            Handler.INSTANCE.sendToServer(new Jump(player.m_20184_()));
                            // Both arrays are indexed by the count after the launch has
                            // incremented it. A first launch from -1 reads index 0. Indices 0 to 2
                            // share one sound at rising pitches, and index 3 uses another sound at
                            // pitch 0.5.
                            float[] pitch = {1.189f, 1.334f, 1.498f, 0.5f};
                            SoundEvent[] sound = {SoundEvents.f_12211_, SoundEvents.f_12211_, SoundEvents.f_12211_, SoundEvents.f_12209_};
                            int jumpCount = JumpCounter.Get(player);
                            // The bound check stops a count of 4 or more, or a -1 from a missing
                            // capability, from indexing past the four-entry arrays.
                            if (jumpCount >= 0 && jumpCount < 4) {
                                mc.f_91073_.m_5594_(player, player.m_20097_(), sound[jumpCount], SoundSource.PLAYERS, 0.8f, pitch[jumpCount]);
                            }
                        }
                }
                // This sits outside the m_20096_-false branch: pressing the key while m_20096_
                // holds resets the count to -1, so the next sequence starts again at index 0.
                if (player.m_20096_()) {
                    JumpCounter.Set(player, -1);
                }
            }
        }
    }

    /**
     * Counts consecutive client ticks in which m_20142_ is true, and is reset to 0 on any tick
     * where it is false.
     */
    private static int sprintingTickCount = 0;
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.ClientTickEvent event){
        LocalPlayer player = mc.f_91074_;
        if(player == null){
            return;
        }
        if(player.m_20142_()) {
            sprintingTickCount++;
        } else {
            sprintingTickCount = 0;
        }
        // Plays a sound at volume 0.5 on ticks 70, 80, 90, 100 and 110 of a streak, and only while
        // m_20096_ holds.
        if(sprintingTickCount > 60 && sprintingTickCount < 120 && sprintingTickCount % 10 == 0 && player.m_20096_()){
            mc.f_91073_.m_5594_(player, player.m_20097_(), SoundEvents.f_12450_, SoundSource.PLAYERS, 0.5f, 1.0f);
        }
        // A distinct cue plays at exactly tick 60, one tick before the launch threshold in
        // onKeyPressed is reached.
        if(sprintingTickCount == 60 && player.m_20096_()){
            mc.f_91073_.m_5594_(player, player.m_20097_(), SoundEvents.f_12211_, SoundSource.PLAYERS, 0.8f, 0.943f);
        }
        // Every tick past 60 sends Run and reapplies a 10-tick effect at amplifier 2, with the
        // ambient and visible flags false. The effect therefore lapses within 10 ticks after the
        // streak ends.
        if(sprintingTickCount > 60){
            Handler.INSTANCE.sendToServer(new Run());
            player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 10, 2, false, false));
        }
        // The first launch leaves the count at 0, so hovering, which needs a count above 0, starts
        // only after the second launch. It then repeats every tick while the player is falling,
        // and the Hover packet is sent on each of those ticks.
        if(player.m_20142_()&&!player.m_20096_()&&player.m_20184_().f_82480_ < 0&& JumpCounter.Get(player) > 0&&mc.f_91073_.f_46443_) {
            Utils.HoverPlayerModeA(player);
            Handler.INSTANCE.sendToServer(new Hover());
        }
    }
}
