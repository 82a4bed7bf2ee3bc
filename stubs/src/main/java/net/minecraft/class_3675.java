package net.minecraft;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Stand-in for Minecraft's InputUtil: key names and a set of pressed key codes. */
public final class class_3675 {
    public static final Set<Integer> pressed = new HashSet<>();
    private static final Map<String, Integer> NAMED = Map.of("escape", 256, "enter", 257, "page.up", 266,
            "page.down", 267, "left.shift", 340, "left.control", 341, "right.shift", 344);

    public static class_306 method_15985(int keyCode, int scanCode) { return class_307.field_1668.method_1447(keyCode); }

    public static class_306 method_15981(String name) {
        if (name.startsWith("key.mouse.")) {
            return class_307.field_1672.method_1447(java.util.List.of("left", "right", "middle").indexOf(name.substring(10)));
        }
        String k = name.substring(name.lastIndexOf("keyboard.") + 9);
        return class_307.field_1668.method_1447(k.length() == 1 ? Character.toUpperCase(k.charAt(0)) : NAMED.getOrDefault(k, -1));
    }

    public static boolean method_15987(long window, int code) { return pressed.contains(code); }

    /** Stand-in for InputUtil.Key. */
    public record class_306(class_307 method_1442, int method_1444) {
        public String method_1441() {
            if (method_1442 == class_307.field_1672) {
                return "key.mouse." + (method_1444 < 3 ? new String[] {"left", "right", "middle"}[method_1444] : method_1444 + 1);
            }
            for (var e : NAMED.entrySet()) if (e.getValue() == method_1444) return "key.keyboard." + e.getKey();
            boolean printable = method_1444 >= '0' && method_1444 <= '9' || method_1444 >= 'A' && method_1444 <= 'Z';
            return "key.keyboard." + (printable ? String.valueOf((char) Character.toLowerCase(method_1444)) : "unknown");
        }
    }

    /** Stand-in for InputUtil.Type: keyboard and mouse. */
    public enum class_307 {
        field_1668, field_1672;

        public class_306 method_1447(int code) { return new class_306(this, code); }
    }
}
