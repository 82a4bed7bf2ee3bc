package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's ItemStack. */
public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    public int count;
    public final Map<class_9331<?>, Object> changes = new HashMap<>();

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() { return item == null || count <= 0; }
    /**
     * Gives null for the empty stack, unlike Minecraft, where it gives air.
     */
    public class_1792 method_7909() { return item; }
    public int method_7947() { return count; }
    public int method_7914() { return item.max; }
    public class_2561 method_7964() { return class_2561.method_43470(item.name); }
    public class_6880<class_1792> method_41409() { return item.entry; }
    public class_9326 method_57380() { return new class_9326(changes); }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<T> type) {
        return (T) (changes.containsKey(type) ? changes.get(type) : item == null ? null : item.components.get(type));
    }

    /**
     * Copies even an empty stack, unlike Minecraft, which returns the shared empty stack.
     */
    public class_1799 method_46651(int n) {
        class_1799 c = new class_1799(item, n);
        c.changes.putAll(changes);
        return c;
    }

    public class_1799 method_7972() { return method_46651(count); }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.item == b.item && a.changes.equals(b.changes);
    }

    @Override
    public String toString() { return method_7960() ? "-" : item.entry.method_55840() + "*" + count; }
}
