package net.minecraft;

/** Stand-in for Minecraft's Window. */
public class class_1041 {
    /**
     * Fixed handle, since no real window exists.
     */
    public long method_4490() { return 1L; }
}
