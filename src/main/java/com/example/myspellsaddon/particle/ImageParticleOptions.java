/*
 * Holds the settings of the image particle and moves them between three forms: a codec, a command
 * string and a network buffer. All three paths build instances through the compact constructor, so
 * each one gets the same clamping and null handling.
 */
package com.example.myspellsaddon.particle;

import com.example.myspellsaddon.registry.ModParticles;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Locale;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Parameters for the textured "image" particle: the image path, a display scale clamped to
 * [0.05, 16], and an RGB colour. All fields are sent over the network; the command form
 * leaves the colour white.
 */
public record ImageParticleOptions(String image, float scale, int color) implements ParticleOptions {
    public static final String ID_PREFIX = "image/";

    /**
     * Only image is required. A missing scale decodes as 1.0 and a missing color as 0xFFFFFF, and
     * the constructor still clamps a given scale, so 40 becomes 16.
     */
    public static final Codec<ImageParticleOptions> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.STRING.fieldOf("image").forGetter(ImageParticleOptions::image),
            Codec.FLOAT.optionalFieldOf("scale", 1.0F).forGetter(ImageParticleOptions::scale),
            Codec.INT.optionalFieldOf("color", 0xFF_FF_FF).forGetter(ImageParticleOptions::color)
    ).apply(instance, ImageParticleOptions::new));

    public static final ParticleOptions.Deserializer<ImageParticleOptions> DESERIALIZER = new ParticleOptions.Deserializer<>() {
        @Override
        public ImageParticleOptions m_5739_(ParticleType<ImageParticleOptions> type, StringReader reader) throws CommandSyntaxException {
            // After the type id the parser expects a space, an unquoted image name, and then an
            // optional space with a scale. For example, "foo 2.5" gives image foo and scale 2.5,
            // while "foo" alone keeps the scale at 1.0.
            reader.expect(' ');
            String image = reader.readUnquotedString();
            float scale = 1.0F;
            if (reader.canRead() && reader.peek() == ' ') {
                reader.skip();
                scale = reader.readFloat();
            }
            return new ImageParticleOptions(image, scale, 0xFF_FF_FF);
        }

        @Override
        public ImageParticleOptions m_6507_(ParticleType<ImageParticleOptions> type, FriendlyByteBuf buf) {
            // Reads image, scale and colour in the same order the writer below puts them in the
            // buffer.
            return new ImageParticleOptions(buf.m_130136_(128), buf.readFloat(), buf.readInt());
        }
    };

    public ImageParticleOptions {
        // A null image becomes the empty string, so the buffer writer and the text form never see
        // null.
        image = image == null ? "" : image;
        // Examples: a scale of 0 becomes 0.05, and a scale of 20 becomes 16.
        scale = Math.max(0.05F, Math.min(16.0F, scale));
    }

    @Override
    public ParticleType<?> m_6012_() {
        return ModParticles.IMAGE.get();
    }

    @Override
    public void m_7711_(FriendlyByteBuf buf) {
        buf.m_130072_(image, 128);
        buf.writeFloat(scale);
        buf.writeInt(color);
    }

    @Override
    public String m_5942_() {
        // Uses Locale.ROOT so the decimal separator is a dot, which gives "1.50" for a scale of
        // 1.5. The colour is left out, which matches the parser never reading one.
        return ForgeRegistries.PARTICLE_TYPES.getKey(m_6012_()) + " " + image + " "
                + String.format(Locale.ROOT, "%.2f", scale);
    }
}
