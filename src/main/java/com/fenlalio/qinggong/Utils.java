/*
 * Motion helpers used by the client handlers. LaunchPlayerModeA advances the jump count and
 * replaces the motion with a preset chosen by that count, scaled by view pitch and aimed along the
 * yaw. HoverPlayerModeA pushes the current motion forward and slows its descent. Both set f_19864_
 * to true after writing the motion.
 */
package com.fenlalio.qinggong;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.phys.Vec3;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Utils {
    public static final String MOD_ID = "qinggong";
    private static final Logger LOGGER = LogManager.getLogger();

    public static void HoverPlayerModeA(Player entity){
        // If m_21255_ holds, the hover is skipped entirely.
        if(entity.m_21255_()){
            return;
        }
        Vec3 motion = entity.m_20184_();
        float yaw = -entity.m_5675_(1);
        double xs = Math.sin(yaw * Math.PI / 180);
        double zs = Math.cos(yaw * Math.PI / 180);
        // Horizontal motion is multiplied by 1.025 and gains 0.02 along the facing direction, and
        // vertical motion is multiplied by 0.95. Since this runs every qualifying tick, a fall of
        // -0.5 becomes -0.475 and then about -0.451.
        entity.m_20334_(motion.f_82479_*1.025+0.02*xs, motion.f_82480_*0.95, motion.f_82481_*1.025+0.02*zs);
        entity.f_19789_=0;
        entity.f_19864_ =true;
    }

    public static void LaunchPlayerModeA(Player entity){
        // The count is incremented before the switch, so a count of -1 selects case 0. With no
        // capability, Get gives -1 and Set fails, yet case 0 still applies.
        int jumpCount= JumpCounter.Get(entity);
        jumpCount+=1;
        JumpCounter.Set(entity, jumpCount);
        LOGGER.debug(entity.m_20184_());
        double velocityX = entity.m_20184_().f_82479_;
        double velocityY = entity.m_20184_().f_82480_;
        double velocityZ = entity.m_20184_().f_82481_;
        // Counts of 4 or more match no case and keep the motion read from the entity, but the
        // jumpCount < 4 guard below then leaves it unapplied.
        switch (jumpCount){
            case 0 :
                velocityX=1.3;
                velocityY=1.0;
                velocityZ=1.3;
                break;
            case 1 :
                velocityX=1.2;
                velocityY=1.8;
                velocityZ=1.2;
                break;
            case 2 :
                velocityX=6.5;
                velocityY=2;
                velocityZ=6.5;
                break;
            case 3 :
                velocityX=3.5;
                velocityY=-5.3;
                velocityZ=3.5;
                break;
        }
        // Horizontal speed scales with the view pitch
        double ratio = Math.sin(Math.toRadians(entity.m_5686_(1.0f) + 90)) / 2 + 0.1;
        // The ratio equals cos(pitch)/2 + 0.1, so it is 0.6 at level view and 0.1 looking straight
        // up or down. For example, case 2 at level view gives 6.5 × 0.6 = 3.9 before the direction
        // factors.
        velocityX *= ratio;
        velocityZ *= ratio;
        // xs and zs are the sine and cosine of the negated yaw in degrees. For example, a yaw of
        // 90 gives xs = -1 and zs of about 0.
        float yaw=-1*entity.m_5675_(1);
        double xs=Math.sin(yaw*Math.PI/180);
        double zs=Math.cos(yaw*Math.PI/180);
        if(jumpCount<4){
            // Only the second launch of a sequence, at count 1, lowers m_38702_ by one through
            // m_38705_.
            if(jumpCount == 1){
                    FoodData foodStats = entity.m_36324_();
                    foodStats.m_38705_(foodStats.m_38702_() - 1);
            }
            // Vertical speed comes straight from the preset and is not scaled by the ratio, so
            // case 3's -5.3 drives the player downward.
            entity.m_20334_(velocityX*xs, velocityY, velocityZ*zs);
            entity.f_19864_ =true;
        }
    }

}
