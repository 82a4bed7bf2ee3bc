package net.minecraft;

/** Stand-in for Minecraft's DataComponentTypes. */
public final class class_9334 {
    public static final class_9331<class_4174> field_50075 = new class_9331<>();
    public static final class_9331<class_9288> field_49622 = new class_9331<>();
    public static final class_9331<class_9304> field_49633 = new class_9331<>();
}
