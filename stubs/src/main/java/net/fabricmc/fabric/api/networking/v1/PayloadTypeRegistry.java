package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/** Stand-in for Fabric API's PayloadTypeRegistry: the codec of each server-to-client payload id. */
public final class PayloadTypeRegistry<B> {
    private static final PayloadTypeRegistry<class_2540> PLAY_S2C = new PayloadTypeRegistry<>();
    public final Map<class_8710.class_9154<?>, class_9139<? super B, ?>> codecs = new HashMap<>();

    public static PayloadTypeRegistry<class_2540> playS2C() { return PLAY_S2C; }

    public <T extends class_8710> class_8710.class_9155<? super B, T> register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) {
        codecs.put(id, codec);
        return new class_8710.class_9155<>(id, codec);
    }
}
