/*
 * Mod entry point: its constructor attaches the particle type register to the mod event bus, then
 * runs the network setup.
 */
package com.example.myspellsaddon;

import com.example.myspellsaddon.network.ModNetwork;
import com.example.myspellsaddon.registry.ModParticles;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("myspellsaddon")
public class MySpellsAddon {
    public MySpellsAddon() {
        ModParticles.PARTICLE_TYPES.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModNetwork.register();
    }
}
