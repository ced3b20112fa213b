package com.fenlalio.qinggong;

import net.minecraftforge.fml.common.Mod;

// The value here should match an entry in the META-INF/mods.toml file
@Mod(Utils.MOD_ID)
public class QingGong
{

    /**
     * Empty constructor; the annotated subscriber classes do the registration.
     */
    public QingGong() {
    }
}
