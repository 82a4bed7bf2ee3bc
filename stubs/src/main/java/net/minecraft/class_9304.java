package net.minecraft;

import it.unimi.dsi.fastutil.objects.Object2IntLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.Set;

/** Stand-in for Minecraft's ItemEnchantmentsComponent. */
public class class_9304 {
    public final Object2IntMap<class_6880<class_1887>> levels = new Object2IntLinkedOpenHashMap<>();

    public Set<Object2IntMap.Entry<class_6880<class_1887>>> method_57539() { return levels.object2IntEntrySet(); }
}
