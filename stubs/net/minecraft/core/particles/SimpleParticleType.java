// Stand-in for Minecraft's SimpleParticleType.
package net.minecraft.core.particles;

import com.mojang.serialization.Codec;

public class SimpleParticleType extends ParticleType<SimpleParticleType> {
    public SimpleParticleType(boolean overrideLimiter) {
        // Passes no deserializer, where Minecraft's passes its own.
        super(overrideLimiter, null);
    }

    @Override
    public Codec<SimpleParticleType> m_7652_() {
        return data -> this;
    }
}
