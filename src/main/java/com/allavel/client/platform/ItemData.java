package com.allavel.client.platform;

import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2371;
import net.minecraft.class_2480;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

/** DataComponent accessors for item stacks. */
final class ItemData {
    private ItemData() {}

    /** String form of the stack's component data, or "" when it carries none. */
    static String data(class_1799 s) {
        // No components gives "" instead of the map's string form, so callers can test for no data
        // by emptiness.
        return s.method_57380().method_57848() ? "" : s.method_57380().toString();
    }

    static boolean same(class_1799 a, class_1799 b) {
        return class_1799.method_31577(a, b);
    }

    /** Fills out with the shulker contents; false when stack isn't a shulker box or has no contents. */
    static boolean shulkerItems(class_1799 s, class_2371<class_1799> out) {
        // Only items whose block is a shulker box qualify. Every other item returns false without
        // touching out.
        if (!(class_2248.method_9503(s.method_7909()) instanceof class_2480)) return false;
        class_9288 c = s.method_57824(class_9334.field_49622);
        if (c == null) return false;
        // out is written only after both checks pass.
        c.method_57492(out);
        return true;
    }
}
