/*
 * Mod-bus setup. During common setup it defers network message registration and registers a
 * CountRegistry on the Forge event bus. It also registers ICount as a capability type when Forge
 * posts RegisterCapabilitiesEvent, which CountProvider.COUNT depends on to resolve.
 */
package com.fenlalio.qinggong;

import com.fenlalio.qinggong.Data.ModeACount.CountRegistry;
import com.fenlalio.qinggong.Data.ModeACount.ICount;
import com.fenlalio.qinggong.NetWork.Handler;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod.EventBusSubscriber(modid = Utils.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Registry {
    private static final Logger LOGGER = LogManager.getLogger();

    @SubscribeEvent
    public static void onCommonSetup(FMLCommonSetupEvent event){
        // Handler.registerMessage goes through enqueueWork rather than being called directly,
        // because Forge may dispatch common setup in parallel and enqueued work runs afterward on
        // the main thread.
        event.enqueueWork(Handler::registerMessage);
        MinecraftForge.EVENT_BUS.register(new CountRegistry());
        LOGGER.info("init");
    }

    @SubscribeEvent
    public static void registerCaps(RegisterCapabilitiesEvent event){
        // Registering ICount here is what lets the CapabilityManager.get lookup in CountProvider
        // produce a working COUNT capability.
        event.register(ICount.class);
    }
}
