/*
 * Measures a string's width in pixels with the client's font, looked up on every call.
 */
package com.allavel.client.ui;

import net.minecraft.class_310;

/** Text measuring with the game's font. */
public final class Draw {
    private Draw() {}

    public static int textWidth(String s) { return class_310.method_1551().field_1772.method_1727(s); }
}
