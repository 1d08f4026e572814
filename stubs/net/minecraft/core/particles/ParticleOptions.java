// Stand-in for Minecraft's ParticleOptions.
package net.minecraft.core.particles;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.network.FriendlyByteBuf;

public interface ParticleOptions {
    ParticleType<?> m_6012_(); // getType

    void m_7711_(FriendlyByteBuf buf); // writeToNetwork

    String m_5942_(); // writeToString

    interface Deserializer<T> {
        T m_5739_(ParticleType<T> type, StringReader reader) throws CommandSyntaxException; // fromCommand

        T m_6507_(ParticleType<T> type, FriendlyByteBuf buf); // fromNetwork
    }
}
