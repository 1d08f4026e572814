// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public record RegistryObject<T>(ResourceLocation id, Map<ResourceLocation, ?> registry) {
    @SuppressWarnings("unchecked")
    public T get() {
        Object entry = registry.get(id);
        if (entry == null) {
            // Forge throws NullPointerException here instead.
            throw new IllegalStateException("Registry object not present: " + id);
        }
        return (T) entry;
    }
}
