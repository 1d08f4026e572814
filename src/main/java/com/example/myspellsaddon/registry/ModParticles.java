/*
 * Declares the mod's particle types in one deferred register under the myspellsaddon namespace.
 * There are six plain types and one, IMAGE, that carries ImageParticleOptions. Each supplier runs
 * only when the register's entries are registered, and until then a RegistryObject has no value to
 * return from get.
 */
package com.example.myspellsaddon.registry;

import com.example.myspellsaddon.particle.ImageParticleOptions;
import com.mojang.serialization.Codec;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModParticles {
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES =
            DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "myspellsaddon");

    /**
     * The boolean is ParticleType's overrideLimiter flag. The six plain types pass false, while
     * IMAGE passes true.
     */
    public static final RegistryObject<SimpleParticleType> CUSTOM_SMOKE =
            PARTICLE_TYPES.register("custom_smoke", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> SHOCKWAVE =
            PARTICLE_TYPES.register("shockwave", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> FIERY_SMOKE =
            PARTICLE_TYPES.register("fiery_smoke", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> TOXIC_GAS =
            PARTICLE_TYPES.register("toxic_gas", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> CRYO_EXPLOSION =
            PARTICLE_TYPES.register("cryo_explosion", () -> new SimpleParticleType(false));

    public static final RegistryObject<SimpleParticleType> ABYSSAL_SHROUD =
            PARTICLE_TYPES.register("abyssal_shroud", () -> new SimpleParticleType(false));

    /** Textured particle; options select which registered image to show. */
    public static final RegistryObject<ParticleType<ImageParticleOptions>> IMAGE =
            PARTICLE_TYPES.register("image", () -> new ParticleType<ImageParticleOptions>(true, ImageParticleOptions.DESERIALIZER) {
                // The anonymous subclass exists so the type can return ImageParticleOptions.CODEC.
                // The command and network forms come from the DESERIALIZER passed to the
                // constructor.
                @Override
                public Codec<ImageParticleOptions> m_7652_() {
                    return ImageParticleOptions.CODEC;
                }
            });
}
