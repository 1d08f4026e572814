// Stand-in for Minecraft's FriendlyByteBuf: a Netty buffer with its string form.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;

import java.nio.charset.StandardCharsets;

public class FriendlyByteBuf extends DuplicatedByteBuf {
    public FriendlyByteBuf(ByteBuf source) {
        super(source);
    }

    // writeUtf
    public void m_130072_(String string, int maxLength) {
        if (string.length() > maxLength) {
            throw new IllegalArgumentException("String too long: " + string.length() + " > " + maxLength);
        }
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        writeShort(bytes.length);
        writeBytes(bytes);
    }

    // readUtf
    public String m_130136_(int maxLength) {
        // maxLength is ignored, where Minecraft rejects a longer string on read.
        return readCharSequence(readUnsignedShort(), StandardCharsets.UTF_8).toString();
    }
}
