/*
 * Callers clear the offsets with beforeX, pass each icon's offset through recordX unchanged, then
 * draw with afterX. The after calls lay translucent fills that follow those offsets. frames counts
 * afterFood calls, and the blink is shown for 10 calls, then hidden for 10.
 */
package com.allavel.client.hud;

import com.allavel.client.AllavelClient;
import com.allavel.client.module.impl.FoodModule;
import com.allavel.client.platform.Canvas;
import com.allavel.client.platform.ModernPlatform.FoodValues;

import java.util.ArrayList;
import java.util.List;

/**
 * Over vanilla's food and heart rows: saturation, what the held food restores (blinking), and
 * exhaustion; each icon moved by the random shake vanilla drew it with.
 */
public final class FoodOverlay {
    private static final List<Integer> foodShakes = new ArrayList<>();
    private static final List<Integer> heartJitters = new ArrayList<>();
    private static int frames;

    private FoodOverlay() {}

    public static void beforeFood(Canvas c, int y, int rightX) { foodShakes.clear(); }

    public static int recordFoodShake(int value) {
        foodShakes.add(value);
        return value;
    }

    public static void afterFood(Canvas c, int y, int rightX) {
        FoodModule m = AllavelClient.enabled(FoodModule.class);
        if (m == null) return;
        float[] state = AllavelClient.platform().foodState();
        FoodValues held = m.preview.on() ? AllavelClient.platform().heldFood() : null;
        boolean shown = frames++ / 10 % 2 == 0;
        int food = (int) state[0];
        int after = held == null ? food : Math.min(20, food + held.nutrition());
        for (int j = 0; j < 10; j++) {
            int x = rightX - j * 8 - 9, iy = y + (foodShakes.size() == 10 ? foodShakes.get(j) - 1 : 0);
            float sat = state[1] - 2 * j;
            // Each icon covers 2 saturation points. Saturation 5 fills icons 0 and 1 fully and
            // icon 2 halfway.
            if (m.saturation.on() && sat > 0) c.fill(x, iy, x + (sat >= 2 ? 9 : 5), iy + 9, 0x80FFC000);
            // Food 14 plus nutrition 4 gives after = 18, so icons 7 and 8 blink, being the ones
            // the food would fill.
            if (shown && after > 2 * j && food < 2 * j + 2 && after > food) c.fill(x, iy, x + 9, iy + 9, 0x80FFFFFF);
        }
        // Exhaustion is capped at 4 and scaled to 81 pixels, so 2.0 gives 40.5, which rounds to
        // 41.
        int w = Math.round(Math.min(state[2], 4f) / 4f * 81);
        c.fill(rightX - w, y + 9, rightX, y + 10, 0xA0FFFFFF);
    }

    public static void beforeHearts() { heartJitters.clear(); }

    public static int recordHeartJitter(int value) {
        heartJitters.add(value);
        return value;
    }

    public static void afterHearts(Canvas c, int x, int y, int rowHeight, int regenIndex, float maxHealth, int health,
            int absorption) {
        FoodModule m = AllavelClient.enabled(FoodModule.class);
        FoodValues held = m == null || !m.preview.on() ? null : AllavelClient.platform().heldFood();
        if (held == null || frames / 10 % 2 != 0) return;
        int max = (int) Math.ceil(maxHealth);
        // The heal is capped at the missing health.
        int healed = Math.min(max - health, Math.round(held.saturation()));
        int hearts = (int) Math.ceil(maxHealth / 2) + (int) Math.ceil(absorption / 2.0);
        // Health 13 healed by 4 gives l = 6, 7 and 8, from the heart holding the current health to
        // the last one reached.
        for (int l = health / 2; 2 * l < health + healed; l++) {
            // Offsets are used only when one was recorded per heart, absorption included, and they
            // are read back from the end.
            int jitter = heartJitters.size() == hearts ? heartJitters.get(hearts - 1 - l) : 0;
            int hy = y - l / 10 * rowHeight + jitter - (l == regenIndex ? 2 : 0);
            c.fill(x + l % 10 * 8, hy, x + l % 10 * 8 + 9, hy + 9, 0x80FFFFFF);
        }
    }
}
