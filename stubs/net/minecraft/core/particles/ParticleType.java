// Stand-in for Minecraft's ParticleType.
package net.minecraft.core.particles;

import com.mojang.serialization.Codec;

public abstract class ParticleType<T> {
    /**
     * Both arguments are dropped, where Minecraft keeps them.
     */
    protected ParticleType(boolean overrideLimiter, ParticleOptions.Deserializer<T> deserializer) {
    }

    public abstract Codec<T> m_7652_(); // codec
}
