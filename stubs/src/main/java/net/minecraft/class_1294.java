package net.minecraft;

/** Stand-in for Minecraft's StatusEffects. */
public final class class_1294 {
    /**
     * Both entries carry no registry key and wrap a plain name string, so their id strings read as
     * unregistered; Minecraft registers its status effects under ids.
     */
    public static final class_6880<Object> field_5919 = new class_6880.class_6883<>(null, "blindness");
    public static final class_6880<Object> field_38092 = new class_6880.class_6883<>(null, "darkness");
}
