/*
 * Handle-based square tile textures; ModernPlatform hands out one shared instance, and
 * Canvas.mapTexture draws its handles.
 */
package com.allavel.client.platform;

/** Square tile textures: create one, upload its pixels, release it. */
public interface MapTextures {
    Object create(int size);
    void upload(Object handle, int[] argb);
    void release(Object handle);
}
