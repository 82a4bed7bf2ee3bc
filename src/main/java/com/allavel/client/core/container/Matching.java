/*
 * Collects the item types on one side of the menu and returns the slots on the other side that
 * hold any of them, in ascending order. The container is slots 0 to c-1 and the player's 36
 * follow. Slots c+27 to c+35 count only with withHotbar, and every range is clipped to the array
 * length.
 */
package com.allavel.client.core.container;

import java.util.HashSet;
import java.util.Set;

/** Which slots Take Matching and Store Matching move. c is the container's slot count. */
public final class Matching {
    private Matching() {}

    public static int[] takeMatching(ItemSnap[] menu, int c) {
        return matching(menu, 0, c, types(menu, c, c + 36));
    }

    public static int[] storeMatching(ItemSnap[] menu, int c, boolean withHotbar) {
        return matching(menu, c, c + (withHotbar ? 36 : 27), types(menu, 0, c));
    }

    public static Set<String> types(ItemSnap[] menu, int from, int to) {
        Set<String> out = new HashSet<>();
        for (int i = from; i < Math.min(to, menu.length); i++) {
            if (menu[i] != null) out.add(menu[i].type);
        }
        return out;
    }

    private static int[] matching(ItemSnap[] menu, int from, int to, Set<String> types) {
        return java.util.stream.IntStream.range(from, Math.min(to, menu.length))
            .filter(i -> menu[i] != null && types.contains(menu[i].type)).toArray();
    }
}
