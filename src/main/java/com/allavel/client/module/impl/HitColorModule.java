/*
 * While enabled, sends the faded colour of the chosen name to the platform as the hit tint, and
 * sends null when disabled; the last value sent is remembered, so the platform is called only when
 * the wanted tint changes.
 */
package com.allavel.client.module.impl;

import com.allavel.client.AllavelClient;
import com.allavel.client.core.config.ChoiceSetting;
import com.allavel.client.core.util.Colors;
import com.allavel.client.module.Category;
import com.allavel.client.platform.Game;

import java.util.Objects;

/** Tints the hit flash in the chosen colour; off, vanilla's red comes back. */
public final class HitColorModule extends com.allavel.client.module.Module {
    public final ChoiceSetting color = setting(new ChoiceSetting("color", "purple", Colors.NAMES));
    /**
     * Last tint sent, with null meaning vanilla's; it starts null, so a module that stays disabled
     * never calls the platform.
     */
    private Integer applied;

    public HitColorModule() { super("hitcolor", Category.RENDER, "hitcolor", false, null); }

    @Override
    public void tick(Game game) {
        Integer want = enabled() ? Colors.fade(Colors.argb(color.get()), 0.7) : null;
        if (!Objects.equals(want, applied)) {
            applied = want;
            AllavelClient.platform().setHitTint(want);
        }
    }
}
