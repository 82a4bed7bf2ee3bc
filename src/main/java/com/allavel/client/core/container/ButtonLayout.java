/*
 * Places a row of square buttons beside a container image. titleRow and single each offer two
 * candidate spots, and first keeps the earlier spot whose row stays on screen and overlaps neither
 * the title nor any rect to avoid. If neither fits, the result is null and no buttons are placed.
 * A Placement then gives each button's rect and the row's bounds.
 */
package com.allavel.client.core.container;

import java.util.List;

/** Places the small square container buttons. Rects are {x, y, w, h}. */
public final class ButtonLayout {
    public static final int SIZE = 10;
    private static final int GAP = 1;

    private ButtonLayout() {}

    public static final class Placement {
        private final int x, y, count;

        Placement(int x, int y, int count) {
            this.x = x;
            this.y = y;
            this.count = count;
        }

        /**
         * Buttons sit SIZE + GAP = 11 pixels apart, so button 2 of a row at x = 100 covers x 122
         * to 131.
         */
        public int[] button(int i) { return new int[] {x + i * (SIZE + GAP), y, SIZE, SIZE}; }

        /**
         * The width drops the trailing gap, so three buttons span 3 * 11 - 1 = 32 pixels.
         */
        public int[] bounds() { return new int[] {x, y, count * (SIZE + GAP) - GAP, SIZE}; }
    }

    public static Placement titleRow(int count, int[] image, int[] title, List<int[]> widgets, int screenW, int screenH) {
        if (count == 0) return null;
        int right = image[0] + image[2];
        // Spot one ends its row 7 pixels inside the image's right edge, one pixel above the title.
        // Spot two starts 2 pixels past that edge, at the image's top.
        return first(count, new int[] {right - 6 - count * (SIZE + GAP), title[1] - 1, right + 2, image[1]}, title, widgets, screenW, screenH);
    }

    public static Placement single(int[] image, int y, List<int[]> avoid, int screenW, int screenH) {
        int right = image[0] + image[2];
        return first(1, new int[] {right - 7 - SIZE, y, right + 2, y}, null, avoid, screenW, screenH);
    }

    /** The first of the two spots {x, y, x, y} whose row is on screen and clear of the title and the rects. */
    private static Placement first(int count, int[] spots, int[] title, List<int[]> avoid, int screenW, int screenH) {
        for (int i = 0; i < 4; i += 2) {
            Placement p = new Placement(spots[i], spots[i + 1], count);
            if (fits(p.bounds(), title, avoid, screenW, screenH)) return p;
        }
        return null;
    }

    public static boolean inside(int[] r, double x, double y) {
        // Half-open test: the left and top edges are inside, the right and bottom edges are not.
        return x >= r[0] && x < r[0] + r[2] && y >= r[1] && y < r[1] + r[3];
    }

    private static boolean fits(int[] r, int[] title, List<int[]> avoid, int screenW, int screenH) {
        if (r[0] < 0 || r[1] < 0 || r[0] + r[2] > screenW || r[1] + r[3] > screenH || overlaps(r, title)) return false;
        for (int[] a : avoid) {
            if (overlaps(r, a)) return false;
        }
        return true;
    }

    private static boolean overlaps(int[] a, int[] b) {
        return b != null && a[0] < b[0] + b[2] && b[0] < a[0] + a[2] && a[1] < b[1] + b[3] && b[1] < a[1] + a[3];
    }
}
