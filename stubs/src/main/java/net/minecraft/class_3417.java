package net.minecraft;

/** Stand-in for Minecraft's SoundEvents. */
public final class class_3417 {
    /**
     * Has no key, so its id string reads as unregistered, unlike Minecraft.
     */
    public static final class_6880.class_6883<class_3414> field_14622 = new class_6880.class_6883<>(null,
            new class_3414(class_2960.method_12829("block.note_block.pling")));
}
