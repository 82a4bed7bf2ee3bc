/*
 * Looks up the ARGB value at a name's index in a parallel table, falling back to white for unknown
 * names, and scales alpha.
 */
package com.allavel.client.core.util;

import java.util.List;

/** The named colours that colour settings choose from. */
public final class Colors {
    public static final String[] NAMES = {"red", "cyan", "purple", "white"};
    private static final int[] ARGB = {0xFFFF4040, 0xFF22D3EE, 0xFFA855F7, 0xFFFFFFFF};

    private Colors() {}

    public static int argb(String name) {
        int i = List.of(NAMES).indexOf(name);
        return i < 0 ? 0xFFFFFFFF : ARGB[i];
    }

    public static int fade(int argb, double factor) {
        // Alpha 255 at factor 0.5 rounds 127.5 up to 128, and the RGB bits stay unchanged. Factors
        // from 0 to 1 keep alpha within 0 to 255.
        int a = (int) Math.round((argb >>> 24) * factor);
        return a << 24 | argb & 0xFFFFFF;
    }
}
