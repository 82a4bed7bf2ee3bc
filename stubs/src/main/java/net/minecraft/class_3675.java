package net.minecraft;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Stand-in for Minecraft's InputUtil: keyboard key names, and the pressed key codes the host sets. */
public final class class_3675 {
    public static final Set<Integer> pressed = new HashSet<>();
    private static final List<String> NAMES = List.of("escape", "page.up", "page.down", "left.shift", "right.shift");
    private static final List<Integer> CODES = List.of(256, 266, 267, 340, 344);

    public static class_306 method_15985(int keyCode, int scanCode) { return class_307.field_1668.method_1447(keyCode); }

    public static class_306 method_15981(String name) {
        String k = name.substring(13);
        int i = NAMES.indexOf(k);
        // Only these five names and single characters resolve; anything else maps to code -1.
        return class_307.field_1668.method_1447(i >= 0 ? CODES.get(i) : k.length() == 1 ? Character.toUpperCase(k.charAt(0)) : -1);
    }

    /**
     * Ignores the window and reads the host-set codes, unlike Minecraft, which asks GLFW.
     */
    public static boolean method_15987(long window, int code) { return pressed.contains(code); }

    public record class_306(class_307 method_1442, int method_1444) {
        public String method_1441() {
            int i = CODES.indexOf(method_1444);
            boolean plain = method_1444 < 128 && Character.isLetterOrDigit(method_1444);
            return "key.keyboard." + (i >= 0 ? NAMES.get(i) : plain ? String.valueOf((char) Character.toLowerCase(method_1444)) : "unknown");
        }
    }

    public enum class_307 {
        field_1668, field_1672;

        public class_306 method_1447(int code) { return new class_306(this, code); }
    }
}
