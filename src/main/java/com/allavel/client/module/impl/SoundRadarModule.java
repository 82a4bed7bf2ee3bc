/*
 * Owns one SoundRadar in a public field and advances it by calling its tick each time the module
 * is ticked; the radar keeps its own state between ticks.
 */
package com.allavel.client.module.impl;

import com.allavel.client.core.info.SoundRadar;
import com.allavel.client.module.Category;
import com.allavel.client.platform.Game;

/** Shows the sounds around with the side they came from. */
public final class SoundRadarModule extends com.allavel.client.module.Module {
    public final SoundRadar radar = new SoundRadar();

    public SoundRadarModule() { super("soundradar", Category.HUD, "radar", false, "soundradar"); }

    @Override
    public void tick(Game game) { radar.tick(); }
}
