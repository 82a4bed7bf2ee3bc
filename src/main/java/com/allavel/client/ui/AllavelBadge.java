/*
 * Draws a 16-pixel badge with a dark one-pixel frame in the top-right corner, 4 pixels from the
 * edges, on screens of type class_442 or class_433, and opens the client menu when the badge gets
 * a left click.
 */
package com.allavel.client.ui;

import com.allavel.client.AllavelClient;
import com.allavel.client.platform.Canvas;

import net.minecraft.class_433;
import net.minecraft.class_437;
import net.minecraft.class_442;

/** A badge on the title and pause screens; a left click on it opens the menu. */
public final class AllavelBadge {
    private static final int SIZE = 16, MARGIN = 4;

    private AllavelBadge() {}

    public static boolean appliesTo(Object screen) { return screen instanceof class_442 || screen instanceof class_433; }

    public static void render(Object screen, Canvas c, int mouseX, int mouseY) {
        // The translucent frame reaches one pixel beyond the sprite on every side.
        c.fill(c.width() - SIZE - MARGIN - 1, MARGIN - 1, c.width() - MARGIN + 1, MARGIN + SIZE + 1, 0xC0000000);
        c.sprite("badge", c.width() - SIZE - MARGIN, MARGIN, SIZE, SIZE, SIZE, 0xFFFFFFFF);
    }

    public static boolean click(Object screen, double x, double y, int button) {
        // Uses the screen's field_22789 as the width, so the hit box matches the drawn badge when
        // the canvas has that same width; on a 427-wide screen the badge covers x 407 to 422 and y
        // 4 to 19, with the right and bottom bounds exclusive.
        int left = ((class_437) screen).field_22789 - SIZE - MARGIN;
        // Any button but 0 passes the click on, as does any point outside the sprite; a click on
        // the frame pixels also passes on.
        if (button != 0 || x < left || x >= left + SIZE || y < MARGIN || y >= MARGIN + SIZE) return false;
        AllavelClient.openMenu();
        return true;
    }
}
