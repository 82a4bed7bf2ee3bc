/*
 * Creates, fills and frees square dynamic textures used as world-map tiles. create registers a
 * texture under a new id and returns an Object[] handle of {id, size, texture}. upload, release
 * and CanvasImpl.mapTexture (through id) all unpack that array, so every handle must come from
 * create.
 */
package com.allavel.client.platform;

import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_2960;
import net.minecraft.class_310;

/** Wraps NativeImage-backed DynamicTextures as MapTextures tile handles. */
public final class MapTexturesImpl implements MapTextures {
    /**
     * Numbers tiles in creation order; ids are never reused, even after release.
     */
    private int next;

    public Object create(int size) {
        class_2960 id = class_2960.method_60655("enzonicclient", "worldmap/tile_" + (next++));
        class_1043 tex = new class_1043(size, size, true);
        class_310.method_1551().method_1531().method_4616(id, tex);
        return new Object[]{id, size, tex};
    }

    public void upload(Object handle, int[] argb) {
        Object[] h = (Object[]) handle;
        class_1043 tex = (class_1043) h[2];
        class_1011 img = tex.method_4525();
        if (img == null) return;
        int size = (Integer) h[1];
        // The argb array is row-major: pixel (x, y) is argb[y * size + x], so in a 4-pixel tile,
        // (1, 2) reads index 9, and the array needs at least size * size entries.
        for (int y = 0; y < size; y++) {
            int row = y * size;
            for (int x = 0; x < size; x++) {
                img.method_61941(x, y, argb[row + x]);
            }
        }
        // Uploads once, after every pixel has been written.
        tex.method_4524();
    }

    public void release(Object handle) {
        class_310.method_1551().method_1531().method_4615((class_2960) ((Object[]) handle)[0]);
    }

    static class_2960 id(Object handle) { return (class_2960) ((Object[]) handle)[0]; }
}
