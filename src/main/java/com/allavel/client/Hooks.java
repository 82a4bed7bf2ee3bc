/*
 * Each hook looks up its module through AllavelClient.enabled. That lookup yields null before
 * initialization, while the module is switched off, or while the server's fair-play list forbids
 * it. On null, value hooks return their argument unchanged and boolean hooks return false, so the
 * caller keeps its own path.
 */
package com.allavel.client;

import com.allavel.client.core.fairplay.FairPlay;
import com.allavel.client.core.info.SoundRadar;
import com.allavel.client.module.Module;
import com.allavel.client.module.impl.ChatModule;
import com.allavel.client.module.impl.ContainerButtonsModule;
import com.allavel.client.module.impl.FluidFogModule;
import com.allavel.client.module.impl.OutlineModule;
import com.allavel.client.module.impl.OverlaysModule;
import com.allavel.client.module.impl.SoundRadarModule;
import com.allavel.client.module.impl.ZoomModule;
import com.allavel.client.platform.Canvas;

/** What the mixins call; vanilla's value while the module is off. */
public final class Hooks {
    private Hooks() {}

    private static <M extends Module> M on(Class<M> type) { return AllavelClient.enabled(type); }

    public static boolean keepChatOnDisconnect() {
        ChatModule c = on(ChatModule.class);
        return c != null && c.keep.on();
    }

    public static int chatLimit(int original) {
        ChatModule c = on(ChatModule.class);
        // limit only ever holds one of its option strings, all plain numbers, so parsing succeeds.
        // For example, "1000" replaces whatever original limit was passed in.
        return c != null ? Integer.parseInt(c.limit.get()) : original;
    }

    public static void chatScreenOpened() {
        ChatModule c = on(ChatModule.class);
        if (c != null) c.opened();
    }

    public static void chatScreenRender(Canvas canvas, int mouseX, int mouseY) {
        ChatModule c = on(ChatModule.class);
        if (c != null) c.render(canvas);
    }

    public static boolean chatScreenClick(double mouseX, double mouseY, int button) {
        ChatModule c = on(ChatModule.class);
        // Returns true only when the module is enabled and the click lands on its open panel.
        return c != null && c.click(mouseX, mouseY);
    }

    public static boolean chatScreenKey(String keyName, boolean ctrl) {
        ChatModule c = on(ChatModule.class);
        return c != null && c.key(keyName, ctrl);
    }

    public static void fluidFog(boolean lava, float[] startEnd) {
        FluidFogModule f = on(FluidFogModule.class);
        if (f != null) f.apply(lava, startEnd);
    }

    public static double fov(double fov) {
        ZoomModule z = on(ZoomModule.class);
        return z != null ? z.fov(fov) : fov;
    }

    public static boolean crosshair(Canvas canvas) {
        OverlaysModule o = on(OverlaysModule.class);
        // Draws nothing and returns false when the module is off, its crosshair setting is off, or
        // the HUD is hidden. It returns true only after drawing its own crosshair.
        if (o == null || !o.crosshair.on() || AllavelClient.platform().hudHidden()) return false;
        o.drawCrosshair(canvas);
        return true;
    }

    public static boolean hideVanillaEffects() {
        OverlaysModule o = on(OverlaysModule.class);
        return o != null && o.hideEffects.on();
    }

    public static int outlineColor(int color) {
        OutlineModule o = on(OutlineModule.class);
        // The incoming colour is ignored entirely while the module is enabled.
        return o != null ? o.argb() : color;
    }

    /**
     * Every payload reaches FairPlay whatever the channel and whatever state the modules are in,
     * so restrictions still arrive while all modules are off.
     */
    public static void fairPlayPayload(String channel, byte[] data) { FairPlay.receive(data); }

    public static void soundPlayed(double x, double y, double z, SoundRadar.Kind kind, String subtitle) {
        SoundRadarModule r = on(SoundRadarModule.class);
        // Sounds heard while the module is off are never recorded, so the radar starts empty when
        // it is switched on.
        if (r != null) r.radar.add(x, y, z, kind, subtitle);
    }

    public static boolean beforeContainerClose(Object screen) {
        // Unlike the other hooks, this uses module() rather than enabled(), so it still runs while
        // the module is off or forbidden. isReady() is checked first so the lookup runs only once
        // the list is built.
        return AllavelClient.isReady() && AllavelClient.module(ContainerButtonsModule.class).beforeClose(screen);
    }
}
