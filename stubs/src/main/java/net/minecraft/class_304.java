package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's KeyBinding. */
public class class_304 {
    private static final List<class_304> ALL = new ArrayList<>();
    private final class_3675.class_306 key;
    private int presses;

    /**
     * Ignores id and category, which Minecraft uses for naming and grouping.
     */
    public class_304(String id, class_3675.class_307 type, int code, String category) {
        key = type.method_1447(code);
        ALL.add(this);
    }

    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }

    public static void method_1420(class_3675.class_306 key) {
        for (class_304 k : ALL) if (k.key.equals(key)) k.presses++;
    }
}
