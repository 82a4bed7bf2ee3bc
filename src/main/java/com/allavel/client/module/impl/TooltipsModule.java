/*
 * Holds three switches for extra tooltip lines; ModernPlatform.appendTooltips adds enchantment
 * maxima, shulker box contents and food values only for the switched-on ones, and adds nothing
 * while the module is not enabled.
 */
package com.allavel.client.module.impl;

import com.allavel.client.core.config.BoolSetting;
import com.allavel.client.module.Category;

/** Extra tooltip lines: enchantment max levels, shulker box contents, food values. */
public final class TooltipsModule extends com.allavel.client.module.Module {
    public final BoolSetting enchantMax = setting(new BoolSetting("enchantMax", true));
    public final BoolSetting shulkerContents = setting(new BoolSetting("shulkerContents", true));
    public final BoolSetting foodValues = setting(new BoolSetting("foodValues", true));

    public TooltipsModule() { super("tooltips", Category.GAMEPLAY, "tooltip", true, null); }
}
