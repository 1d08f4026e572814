// Stand-in for Forge's ForgeRegistries: the particle type registry, a map from id to entry.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistries {
    public static final Registry<ParticleType<?>> PARTICLE_TYPES = new Registry<>();

    public static class Registry<T> extends LinkedHashMap<ResourceLocation, T> {
        public ResourceLocation getKey(T entry) {
            return entrySet().stream().filter(e -> e.getValue() == entry).map(Map.Entry::getKey).findFirst().orElse(null);
        }
    }
}
