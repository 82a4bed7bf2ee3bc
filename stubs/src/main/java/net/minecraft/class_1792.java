package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's Item. */
public class class_1792 {
    public final class_6880<class_1792> entry;
    public final String name;
    public final int max;
    public final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1792(String id, String name, int max) {
        this.entry = new class_6880.class_6883<>(new class_5321<>(class_2960.method_12829(id)), this);
        this.name = name;
        this.max = max;
    }
}
