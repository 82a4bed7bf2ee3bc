package com.allavel.client.platform;

import com.allavel.client.mixin.OverlayTextureAccessor;

import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_310;

/** Repaints the top rows of vanilla's hit-flash overlay with the hit tint and uploads it. */
public final class HitTintTexture {
    private HitTintTexture() {}

    public static void rewrite() {
        class_1043 tex = ((OverlayTextureAccessor)
            class_310.method_1551().field_1773.method_22975()).allavel$texture();
        class_1011 img = tex.method_4525();
        // With no pixel data there is nothing to rewrite or upload.
        if (img == null) return;
        int argb = HitTint.argb(0xB2FF0000);
        // Only the 16x8 block at the top is overwritten; rows from 8 down keep vanilla's pixels.
        for (int y = 0; y < 8; y++) for (int x = 0; x < 16; x++) img.method_61941(x, y, argb);
        // Pixel edits stay on the CPU side until this upload.
        tex.method_4524();
    }
}
