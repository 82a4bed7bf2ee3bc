/*
 * Divides the field of view by a factor of 2, 4 or 8 while the bound key is held; the key defaults
 * to key.keyboard.c.
 */
package com.allavel.client.module.impl;

import com.allavel.client.core.config.ChoiceSetting;
import com.allavel.client.core.config.KeySetting;
import com.allavel.client.input.Keys;
import com.allavel.client.module.Category;

/** Divides the field of view by the factor while its key is held. */
public final class ZoomModule extends com.allavel.client.module.Module {
    public final KeySetting key = setting(new KeySetting("zoomKey", "key.keyboard.c"));
    public final ChoiceSetting factor = setting(new ChoiceSetting("factor", "4", "2", "4", "8"));

    public ZoomModule() { super("zoom", Category.RENDER, "zoom", true, "zoom"); }

    /**
     * The key is read on every call, so letting go restores the unchanged fov at once; with factor
     * "4", 64 becomes 16.
     */
    public double fov(double fov) { return Keys.isDown(key.name()) ? fov / Double.parseDouble(factor.get()) : fov; }
}
