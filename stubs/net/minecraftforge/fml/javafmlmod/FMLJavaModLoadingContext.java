// Stand-in for Forge's FMLJavaModLoadingContext; its main plays Forge's part in loading a mod.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.ForgeRegistries;

public class FMLJavaModLoadingContext {
    private static final IEventBus MOD_EVENT_BUS = new IEventBus();

    public static FMLJavaModLoadingContext get() {
        // A new object per call; Forge returns the loading mod's context.
        return new FMLJavaModLoadingContext();
    }

    public IEventBus getModEventBus() {
        return MOD_EVENT_BUS;
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Class.forName(args[0]).getConstructor().newInstance();
        ForgeRegistries.PARTICLE_TYPES.keySet().forEach(System.out::println);
    }
}
