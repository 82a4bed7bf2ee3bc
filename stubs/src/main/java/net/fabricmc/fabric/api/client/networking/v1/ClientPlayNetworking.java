package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;

/** Stand-in for Fabric API's ClientPlayNetworking: decodes a received payload and hands it on. */
public final class ClientPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> HANDLERS = new HashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        return HANDLERS.putIfAbsent(type, handler) == null;
    }

    /** What the connection does with a payload the server sent on a channel (stand-in only). */
    @SuppressWarnings("unchecked")
    public static boolean receive(class_2960 channel, byte[] bytes) {
        var id = new class_8710.class_9154<>(channel);
        var codec = PayloadTypeRegistry.playS2C().codecs.get(id);
        var handler = (PlayPayloadHandler<class_8710>) HANDLERS.get(id);
        if (codec == null || handler == null) return false;
        handler.receive((class_8710) codec.decode(new class_2540().method_52983(bytes)), null);
        return true;
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public interface Context {}
}
