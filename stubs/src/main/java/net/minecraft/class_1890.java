package net.minecraft;

/** Stand-in for Minecraft's EnchantmentHelper. */
public final class class_1890 {
    public static class_9304 method_57532(class_1799 stack) {
        class_9304 e = stack.method_57824(class_9334.field_49633);
        return e != null ? e : new class_9304();
    }
}
