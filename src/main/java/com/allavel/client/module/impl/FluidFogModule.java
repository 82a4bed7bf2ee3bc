/*
 * Multiplies the start and end distances of water and lava fog by the chosen factor, each fluid
 * with its own switch; the caller passes a {start, end} array and apply rewrites it in place.
 */
package com.allavel.client.module.impl;

import com.allavel.client.core.config.BoolSetting;
import com.allavel.client.core.config.ChoiceSetting;
import com.allavel.client.module.Category;

/** Pushes the water and lava fog out by the factor. */
public final class FluidFogModule extends com.allavel.client.module.Module {
    public final BoolSetting water = setting(new BoolSetting("water", true));
    public final BoolSetting lava = setting(new BoolSetting("lava", true));
    public final ChoiceSetting factor = setting(new ChoiceSetting("factor", "4", "2", "4", "8"));

    public FluidFogModule() { super("fluidfog", Category.RENDER, "fluidfog", false, "fluidfog"); }

    public void apply(boolean isLava, float[] startEnd) {
        // A switched-off fluid returns early and leaves the vanilla distances untouched.
        if (!(isLava ? lava : water).on()) return;
        float f = Float.parseFloat(factor.get());
        // With factor "4", {2, 10} becomes {8, 40}.
        startEnd[0] *= f;
        startEnd[1] *= f;
    }
}
