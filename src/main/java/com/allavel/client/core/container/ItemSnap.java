/*
 * An immutable stack snapshot used by sorting and matching. The name is lower-cased once, so
 * sortName compares without regard to case.
 */
package com.allavel.client.core.container;

import java.util.Locale;

/** A snapshot of one non-empty stack; category: 0 blocks, 1 food, 2 single-stack items, 3 the rest. */
public final class ItemSnap {
    public final String type;
    public final String key;
    public final int count;
    public final int max;
    public final int category;
    private final String name;

    public ItemSnap(String type, String key, int count, int max, int category, String name) {
        this.type = type;
        this.key = key;
        this.count = count;
        this.max = max;
        this.category = category;
        this.name = name.toLowerCase(Locale.ROOT);
    }

    public String sortName() { return name; }

    /**
     * Copies every field except the count. The stored name is already lower case, so lowering it
     * again changes nothing.
     */
    ItemSnap withCount(int n) { return new ItemSnap(type, key, n, max, category, name); }

    /**
     * Two snapshots count as the same when key and count match; type, max and category are not
     * compared.
     */
    boolean same(ItemSnap o) { return o != null && key.equals(o.key) && count == o.count; }
}
