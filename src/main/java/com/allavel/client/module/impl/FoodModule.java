/*
 * Holds the two switches of the food overlay, one for the saturation display and one for the
 * held-food preview; the class has no behaviour beyond registering them as settings.
 */
package com.allavel.client.module.impl;

import com.allavel.client.core.config.BoolSetting;
import com.allavel.client.module.Category;

/** The food overlay: saturation, and a preview of what the held food restores. */
public final class FoodModule extends com.allavel.client.module.Module {
    public final BoolSetting saturation = setting(new BoolSetting("saturation", true));
    public final BoolSetting preview = setting(new BoolSetting("preview", true));

    public FoodModule() { super("food", Category.HUD, "food", true, null); }
}
