/*
 * Sets up one Forge network channel and registers eighteen message types on it. Each type has an
 * encode, a decode and a handle method. register gives each type the next integer id from a shared
 * counter, so the ids follow the order of the calls. Every message type is an empty record that
 * implements Packet, so none of them writes or reads bytes of its own.
 */
package com.example.myspellsaddon.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModNetwork {
    /**
     * The channel reports this string as its version, and both checks below compare it by exact
     * string equality. A peer whose channel reports any other string, such as "5", fails both
     * checks, so any change here needs the same change on the other side.
     */
    private static final String PROTOCOL_VERSION = "6";
    /**
     * The channel id is myspellsaddon:main. The first lambda supplies this side's version, and the
     * next two decide which remote versions a client and a server accept.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("myspellsaddon", "main"),
            () -> PROTOCOL_VERSION,
            version -> PROTOCOL_VERSION.equals(version),
            version -> PROTOCOL_VERSION.equals(version)
    );

    /**
     * Shared counter behind nextId. Nothing resets it, so an id depends only on how many
     * registrations ran before it.
     */
    private static int packetId = 0;

    /**
     * Returns the current counter and then increments it, so the first call yields 0 and the
     * second yields 1.
     */
    private static int nextId() {
        return packetId++;
    }

    /**
     * Ids are handed out in call order: FlashbangPacket gets 0, SetClassCoreConfigPacket gets 1,
     * and ScriptTemplateSavePacket, the eighteenth, gets 17. Both ends must register in the same
     * order so that a numeric id maps to the same type, which means new messages belong at the
     * end. Calling this method a second time would continue the numbering from 18.
     */
    public static void register() {
        // Register all packets on CHANNEL
        CHANNEL.registerMessage(nextId(), FlashbangPacket.class,
                FlashbangPacket::encode, FlashbangPacket::decode, FlashbangPacket::handle);
        CHANNEL.registerMessage(nextId(), SetClassCoreConfigPacket.class,
                SetClassCoreConfigPacket::encode, SetClassCoreConfigPacket::decode, SetClassCoreConfigPacket::handle);
        CHANNEL.registerMessage(nextId(), CraftSpellPacket.class,
                CraftSpellPacket::encode, CraftSpellPacket::decode, CraftSpellPacket::handle);
        CHANNEL.registerMessage(nextId(), CreateClassCoreItemPacket.class,
                CreateClassCoreItemPacket::encode, CreateClassCoreItemPacket::decode, CreateClassCoreItemPacket::handle);
        CHANNEL.registerMessage(nextId(), BindClassCoreSpellPacket.class,
                BindClassCoreSpellPacket::encode, BindClassCoreSpellPacket::decode, BindClassCoreSpellPacket::handle);
        CHANNEL.registerMessage(nextId(), SyncSpellNamesPacket.class,
                SyncSpellNamesPacket::encode, SyncSpellNamesPacket::decode, SyncSpellNamesPacket::handle);
        CHANNEL.registerMessage(nextId(), SyncSpellIconsPacket.class,
                SyncSpellIconsPacket::encode, SyncSpellIconsPacket::decode, SyncSpellIconsPacket::handle);
        CHANNEL.registerMessage(nextId(), MorphSyncPacket.class,
                MorphSyncPacket::encode, MorphSyncPacket::decode, MorphSyncPacket::handle);
        // The four library message types take ids 8 to 11 in the order listed here.
        CHANNEL.registerMessage(nextId(), LibraryRequestPacket.class,
                LibraryRequestPacket::encode, LibraryRequestPacket::decode, LibraryRequestPacket::handle);
        CHANNEL.registerMessage(nextId(), LibraryListPacket.class,
                LibraryListPacket::encode, LibraryListPacket::decode, LibraryListPacket::handle);
        CHANNEL.registerMessage(nextId(), LibrarySubmitPacket.class,
                LibrarySubmitPacket::encode, LibrarySubmitPacket::decode, LibrarySubmitPacket::handle);
        CHANNEL.registerMessage(nextId(), LibraryAdminPacket.class,
                LibraryAdminPacket::encode, LibraryAdminPacket::decode, LibraryAdminPacket::handle);
        CHANNEL.registerMessage(nextId(), MorphAbilityPacket.class,
                MorphAbilityPacket::encode, MorphAbilityPacket::decode, MorphAbilityPacket::handle);
        CHANNEL.registerMessage(nextId(), PropSkinPacket.class,
                PropSkinPacket::encode, PropSkinPacket::decode, PropSkinPacket::handle);
        CHANNEL.registerMessage(nextId(), BeamPacket.class,
                BeamPacket::encode, BeamPacket::decode, BeamPacket::handle);
        CHANNEL.registerMessage(nextId(), EntityPosePacket.class,
                EntityPosePacket::encode, EntityPosePacket::decode, EntityPosePacket::handle);
        CHANNEL.registerMessage(nextId(), ScriptTemplateSyncPacket.class,
                ScriptTemplateSyncPacket::encode, ScriptTemplateSyncPacket::decode, ScriptTemplateSyncPacket::handle);
        // Last registration, so a message type added after it would take id 18.
        CHANNEL.registerMessage(nextId(), ScriptTemplateSavePacket.class,
                ScriptTemplateSavePacket::encode, ScriptTemplateSavePacket::decode, ScriptTemplateSavePacket::handle);
    }

    /**
     * Nothing here says what a packet carries or does in the game, so none carries data: encode
     * writes nothing, and handle only marks the packet handled.
     */
    public interface Packet {
        /**
         * The body is empty, so a message of any type below adds no bytes of its own to the
         * buffer.
         */
        default void encode(FriendlyByteBuf buf) {
        }

        default void handle(Supplier<NetworkEvent.Context> ctx) {
            // ctx.get() is called once, and no work is queued on the context. Nothing here
            // therefore runs on the main game thread or touches game state.
            ctx.get().setPacketHandled(true);
        }
    }

    /**
     * Every record from here to the end of the class has the same shape and no components. decode
     * ignores its buffer and returns a fresh instance, while encode and handle come unchanged from
     * Packet.
     */
    public record FlashbangPacket() implements Packet {
        /**
         * Leaves the buffer untouched, which matches encode writing nothing. If a field is ever
         * added, encode and decode must write and read it in the same order.
         */
        public static FlashbangPacket decode(FriendlyByteBuf buf) {
            return new FlashbangPacket();
        }
    }

    public record SetClassCoreConfigPacket() implements Packet {
        public static SetClassCoreConfigPacket decode(FriendlyByteBuf buf) {
            return new SetClassCoreConfigPacket();
        }
    }

    public record CraftSpellPacket() implements Packet {
        public static CraftSpellPacket decode(FriendlyByteBuf buf) {
            return new CraftSpellPacket();
        }
    }

    public record CreateClassCoreItemPacket() implements Packet {
        public static CreateClassCoreItemPacket decode(FriendlyByteBuf buf) {
            return new CreateClassCoreItemPacket();
        }
    }

    public record BindClassCoreSpellPacket() implements Packet {
        public static BindClassCoreSpellPacket decode(FriendlyByteBuf buf) {
            return new BindClassCoreSpellPacket();
        }
    }

    public record SyncSpellNamesPacket() implements Packet {
        public static SyncSpellNamesPacket decode(FriendlyByteBuf buf) {
            return new SyncSpellNamesPacket();
        }
    }

    public record SyncSpellIconsPacket() implements Packet {
        public static SyncSpellIconsPacket decode(FriendlyByteBuf buf) {
            return new SyncSpellIconsPacket();
        }
    }

    public record MorphSyncPacket() implements Packet {
        public static MorphSyncPacket decode(FriendlyByteBuf buf) {
            return new MorphSyncPacket();
        }
    }

    /**
     * Decoding needs nothing from the buffer, so an empty request like this one is told apart from
     * the others only by its registered id.
     */
    public record LibraryRequestPacket() implements Packet {
        public static LibraryRequestPacket decode(FriendlyByteBuf buf) {
            return new LibraryRequestPacket();
        }
    }

    public record LibraryListPacket() implements Packet {
        public static LibraryListPacket decode(FriendlyByteBuf buf) {
            return new LibraryListPacket();
        }
    }

    public record LibrarySubmitPacket() implements Packet {
        public static LibrarySubmitPacket decode(FriendlyByteBuf buf) {
            return new LibrarySubmitPacket();
        }
    }

    public record LibraryAdminPacket() implements Packet {
        public static LibraryAdminPacket decode(FriendlyByteBuf buf) {
            return new LibraryAdminPacket();
        }
    }

    public record MorphAbilityPacket() implements Packet {
        public static MorphAbilityPacket decode(FriendlyByteBuf buf) {
            return new MorphAbilityPacket();
        }
    }

    public record PropSkinPacket() implements Packet {
        public static PropSkinPacket decode(FriendlyByteBuf buf) {
            return new PropSkinPacket();
        }
    }

    public record BeamPacket() implements Packet {
        public static BeamPacket decode(FriendlyByteBuf buf) {
            return new BeamPacket();
        }
    }

    public record EntityPosePacket() implements Packet {
        public static EntityPosePacket decode(FriendlyByteBuf buf) {
            return new EntityPosePacket();
        }
    }

    public record ScriptTemplateSyncPacket() implements Packet {
        public static ScriptTemplateSyncPacket decode(FriendlyByteBuf buf) {
            return new ScriptTemplateSyncPacket();
        }
    }

    /**
     * Last message type, registered with id 17.
     */
    public record ScriptTemplateSavePacket() implements Packet {
        public static ScriptTemplateSavePacket decode(FriendlyByteBuf buf) {
            return new ScriptTemplateSavePacket();
        }
    }
}
