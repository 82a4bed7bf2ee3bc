/*
 * Keeps the hit tint in a volatile static that ModernPlatform sets; argb reads it once and returns
 * the fallback while it is null.
 */
package com.allavel.client.platform;

/** The hit-flash tint, null for vanilla's. */
public final class HitTint {
    private static volatile Integer tint;

    private HitTint() {}

    static void set(Integer argb) { tint = argb; }

    public static int argb(int fallback) {
        Integer t = tint;
        return t == null ? fallback : t;
    }
}
