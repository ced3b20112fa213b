/*
 * Opens the mod's single "main" channel with protocol version "1", accepting the other side only
 * when it reports that same string. registerMessage then gives Jump, Run and Hover the ids 0, 1
 * and 2, each with its class's encoder, decoder constructor and handler.
 */
package com.fenlalio.qinggong.NetWork;

import com.fenlalio.qinggong.NetWork.Packet.Hover;
import com.fenlalio.qinggong.NetWork.Packet.Jump;
import com.fenlalio.qinggong.NetWork.Packet.Run;
import com.fenlalio.qinggong.Utils;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fmllegacy.network.NetworkRegistry;
import net.minecraftforge.fmllegacy.network.simple.SimpleChannel;

public class Handler {
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(Utils.MOD_ID, "main"), () -> "1", "1"::equals, "1"::equals);

    public static void registerMessage() {
        // Ids follow registration order, so both sides have to register in this same order to
        // agree on them.
        int id = 0;
        INSTANCE.registerMessage(id++, Jump.class, Jump::toBytes, Jump::new, Jump::handler);
        INSTANCE.registerMessage(id++, Run.class, Run::toBytes, Run::new, Run::handler);
        INSTANCE.registerMessage(id++, Hover.class, Hover::toBytes, Hover::new, Hover::handler);
    }
}
