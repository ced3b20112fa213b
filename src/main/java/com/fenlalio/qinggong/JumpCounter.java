/*
 * Static helpers that look up an entity's COUNT capability and then read or write its int. When
 * the entity has no capability, Get returns -1 and Set returns false.
 */
package com.fenlalio.qinggong;

import com.fenlalio.qinggong.Data.ModeACount.CountProvider;
import com.fenlalio.qinggong.Data.ModeACount.ICount;

import net.minecraft.world.entity.Entity;

public class JumpCounter {
    public static int Get(Entity entity){
        // orElse(null) turns an absent capability into null for the check below. Because -1 is
        // also the count's start and reset value, callers cannot tell a missing capability from a
        // reset count.
        ICount c = entity.getCapability(CountProvider.COUNT, null).orElse(null);
        if(c == null){
            return -1;
        }
        return c.getCount();
    }

    public static boolean Set(Entity entity, final int count){
        ICount c = entity.getCapability(CountProvider.COUNT, null).orElse(null);
        if(c == null){
            return false;
        }
        c.setCount(count);
        return true;
    }
}
