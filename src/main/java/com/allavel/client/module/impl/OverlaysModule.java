/*
 * Holds the switches for the custom crosshair and for hiding the effects list, plus the crosshair
 * colour, and draws that crosshair as two one-pixel bars through a Canvas.
 */
package com.allavel.client.module.impl;

import com.allavel.client.core.config.BoolSetting;
import com.allavel.client.core.config.ChoiceSetting;
import com.allavel.client.core.util.Colors;
import com.allavel.client.module.Category;
import com.allavel.client.platform.Canvas;

/** An own crosshair in place of vanilla's, and hiding vanilla's effects list. */
public final class OverlaysModule extends com.allavel.client.module.Module {
    public final BoolSetting crosshair = setting(new BoolSetting("customCrosshair", true));
    public final ChoiceSetting color = setting(new ChoiceSetting("color", "white", Colors.NAMES));
    public final BoolSetting hideEffects = setting(new BoolSetting("hideEffects", false));

    public OverlaysModule() { super("overlays", Category.HUD, "crosshair", false, null); }

    public void drawCrosshair(Canvas c) {
        int x = c.width() / 2, y = c.height() / 2, argb = Colors.argb(color.get());
        // Horizontal bar, nine pixels wide, through the centre; on a 100 by 60 canvas it fills
        // 46,30 to 55,31.
        c.fill(x - 4, y, x + 5, y + 1, argb);
        // Vertical bar crossing it at the centre pixel, filling 50,26 to 51,35.
        c.fill(x, y - 4, x + 1, y + 5, argb);
    }
}
