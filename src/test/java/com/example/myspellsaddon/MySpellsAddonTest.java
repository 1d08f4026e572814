/*
 * Tests the addon once its constructor has run: the particle ids it registers, the image particle
 * options in command, string, network and map forms, and the network channel's version check and
 * messages, each decoded and handled.
 */
package com.example.myspellsaddon;

import static com.example.myspellsaddon.network.ModNetwork.CHANNEL;
import static com.example.myspellsaddon.particle.ImageParticleOptions.DESERIALIZER;
import static org.junit.Assert.*;

import com.example.myspellsaddon.network.ModNetwork.*;
import com.example.myspellsaddon.particle.ImageParticleOptions;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import io.netty.buffer.Unpooled;
import java.util.Map;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.Test;

public class MySpellsAddonTest {
    static {
        new MySpellsAddon();
    }

    private static ImageParticleOptions command(String arguments) throws CommandSyntaxException {
        return DESERIALIZER.m_5739_(null, new StringReader(arguments));
    }

    @Test
    public void particleTypes() {
        assertEquals("[custom_smoke, shockwave, fiery_smoke, toxic_gas, cryo_explosion, abyssal_shroud, image]",
                ForgeRegistries.PARTICLE_TYPES.keySet().toString().replace("myspellsaddon:", ""));
    }

    @Test
    public void commandAndStringForms() throws CommandSyntaxException {
        // A scale of 40 is expected back as 16; with no scale given it is 1 and the last value
        // 0xFFFFFF.
        assertEquals(16, command(" fire 40").scale(), 0);
        assertEquals(new ImageParticleOptions("fire", 1, 0xFFFFFF), command(" fire"));
        // A non-numeric scale must fail rather than default.
        assertThrows(CommandSyntaxException.class, () -> command(" fire big"));
        String text = new ImageParticleOptions("fire", 1.5F, 0).m_5942_();
        assertEquals("myspellsaddon:image fire 1.50", text);
        // The id myspellsaddon:image is 19 characters, so substring(19) leaves " fire 1.50" with
        // the same leading space the command inputs use.
        assertEquals(1.5F, command(text.substring(19)).scale(), 0);
    }

    @Test
    public void networkForm() {
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        // Across a network round trip a scale of 0.01 is expected to come back as 0.05.
        new ImageParticleOptions("fire", 0.01F, 7).m_7711_(buf);
        assertEquals(new ImageParticleOptions("fire", 0.05F, 7), DESERIALIZER.m_6507_(null, buf));
        assertThrows(IllegalArgumentException.class, () -> new ImageParticleOptions("x".repeat(129), 1, 0).m_7711_(buf));
    }

    @Test
    public void codec() throws CommandSyntaxException {
        assertEquals(command(" fire"), ImageParticleOptions.CODEC.decode(Map.of("image", "fire")));
    }

    @Test
    public void channel() {
        assertTrue(CHANNEL.clientAcceptedVersions().test("6") && CHANNEL.serverAcceptedVersions().test("6"));
        assertFalse(CHANNEL.clientAcceptedVersions().test("5") || CHANNEL.serverAcceptedVersions().test("5"));
        assertEquals(18, CHANNEL.messages().size());
        assertEquals(FlashbangPacket.class, CHANNEL.messages().get(0).type());
        assertEquals(ScriptTemplateSavePacket.class, CHANNEL.messages().get(17).type());
        CHANNEL.messages().values().forEach(MySpellsAddonTest::decodeAndHandle);
    }

    /**
     * Decodes from a null buffer, so it passes only for decoders that cope with null, then
     * requires the handler to mark the packet handled.
     */
    private static <M> void decodeAndHandle(SimpleChannel.Message<M> message) {
        M packet = message.decoder().apply(null);
        assertEquals(message.type(), packet.getClass());
        NetworkEvent.Context context = new NetworkEvent.Context();
        message.handler().accept(packet, () -> context);
        assertTrue(context.getPacketHandled());
    }
}
