/*
 * Keeps the outline colour choice and converts its name to an ARGB int through Colors on every
 * call to argb, so a changed choice shows at once.
 */
package com.allavel.client.module.impl;

import com.allavel.client.core.config.ChoiceSetting;
import com.allavel.client.core.util.Colors;
import com.allavel.client.module.Category;

/** Colours the outline of the targeted block. */
public final class OutlineModule extends com.allavel.client.module.Module {
    public final ChoiceSetting color = setting(new ChoiceSetting("color", "cyan", Colors.NAMES));

    public OutlineModule() { super("outline", Category.RENDER, "outline", false, null); }

    public int argb() { return Colors.argb(color.get()); }
}
