/*
 * Registers one raw server-to-client payload channel per call: a codec that carries bytes through
 * unchanged, the payload type, and a global receiver that passes the channel id string and the
 * bytes to Hooks.fairPlayPayload. FabricPlatform calls register once for each name in
 * FairPlay.CHANNELS.
 */
package com.allavel.client.platform;

import com.allavel.client.Hooks;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/** Channel handler: raw byte[] FairPlay payloads. */
public final class FairPlayNet {
    private FairPlayNet() {}

    /** Raw byte[] payload channel handler for ONE channel. */
    public static void register(class_8710.class_9154<Raw> type) {
        // Decoding copies every remaining readable byte, so a 12-byte payload becomes a 12-element
        // array; the captured type tags each Raw with its channel.
        class_9139<class_2540, Raw> codec = class_9139.method_56437(
            (buf, p) -> buf.method_52983(p.data()),
            buf -> { byte[] d = new byte[buf.readableBytes()]; buf.method_52979(d); return new Raw(type, d); });
        PayloadTypeRegistry.playS2C().register(type, codec);
        // The channel id is sent as a string, so one hook serves every channel.
        ClientPlayNetworking.registerGlobalReceiver(type, (payload, ctx) ->
            Hooks.fairPlayPayload(type.comp_2242().toString(), payload.data()));
    }

    /** Raw byte[] channel payload. */
    public record Raw(class_8710.class_9154<Raw> type, byte[] data) implements class_8710 {
        public class_8710.class_9154<Raw> method_56479() { return type; }
    }
}
