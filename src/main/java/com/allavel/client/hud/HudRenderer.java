/*
 * Two render entry points share a drawn flag that beginFrame resets. Whichever runs first in a
 * frame draws and the other returns. The flag starts true, so nothing draws before the first
 * beginFrame.
 */
package com.allavel.client.hud;

import com.allavel.client.AllavelClient;
import com.allavel.client.module.impl.SoundRadarModule;
import com.allavel.client.platform.Canvas;

/** Draws the HUD widgets once a frame, by the first call after beginFrame; none while hidden. */
public final class HudRenderer {
    private static boolean drawn = true;

    private HudRenderer() {}

    public static void beginFrame() { drawn = false; }

    public static void renderBeneathChat(Canvas c) { draw(c); }

    public static void renderAtEnd(Canvas c) { draw(c); }

    private static void draw(Canvas c) {
        if (drawn || !AllavelClient.isReady()) return;
        // The flag is set before the hidden-HUD check, so a hidden frame still counts as drawn.
        drawn = true;
        if (AllavelClient.platform().hudHidden()) return;
        SoundRadarModule radar = AllavelClient.enabled(SoundRadarModule.class);
        if (radar != null) radar.radar.render(c, AllavelClient.platform().cameraPose());
    }
}
