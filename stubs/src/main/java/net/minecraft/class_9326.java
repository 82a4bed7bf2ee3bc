package net.minecraft;

import java.util.Map;

/** Stand-in for Minecraft's ComponentChanges. */
public record class_9326(Map<class_9331<?>, Object> changes) {
    public boolean method_57848() { return changes.isEmpty(); }

    @Override
    public String toString() { return changes.values().toString(); }
}
