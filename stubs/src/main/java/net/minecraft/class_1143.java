package net.minecraft;

/** Stand-in for Minecraft's MusicType. */
public final class class_1143 {
    /**
     * The entry is built with no registry key, so its id string reads as unregistered in this
     * stub, while Minecraft's menu music uses a registered sound event.
     */
    public static final class_5195 field_5586 = new class_5195(new class_6880.class_6883<>(null,
            new class_3414(class_2960.method_12829("music.menu"))), 20, 600);
}
