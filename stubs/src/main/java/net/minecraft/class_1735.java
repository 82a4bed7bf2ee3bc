package net.minecraft;

/** Stand-in for Minecraft's Slot. */
public class class_1735 {
    public class_1799 stack = class_1799.field_8037;

    /**
     * Returns this field directly, unlike Minecraft's Slot, which reads its inventory.
     */
    public class_1799 method_7677() { return stack; }
}
