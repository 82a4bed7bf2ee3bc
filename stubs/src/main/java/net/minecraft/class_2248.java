package net.minecraft;

/** Stand-in for Minecraft's Block. */
public class class_2248 {
    /**
     * Gives null for non-block items, unlike Minecraft, which gives air.
     */
    public static class_2248 method_9503(class_1792 item) { return item instanceof class_1747 b ? b.block : null; }
}
