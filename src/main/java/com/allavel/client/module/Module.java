/*
 * Subclasses register settings through setting() from their field initializers, and AllavelClient
 * calls tick on every module each client tick. A module counts as enabled only when its switch is
 * on and the server allows its feature.
 */
package com.allavel.client.module;

import com.allavel.client.core.config.Setting;
import com.allavel.client.core.fairplay.FairPlay;
import com.allavel.client.platform.Game;

import java.util.ArrayList;
import java.util.List;

/** A feature of the client, switched on and off from the menu, with its settings. */
public abstract class Module {
    public final String id;
    public final Category category;
    public final String icon;
    private final String fairPlayFeature;
    private final List<Setting> settings = new ArrayList<>();
    private boolean on;

    protected Module(String id, Category category, String icon, boolean enabledByDefault, String fairPlayFeature) {
        this.id = id;
        this.category = category;
        this.icon = icon;
        this.on = enabledByDefault;
        this.fairPlayFeature = fairPlayFeature;
    }

    /**
     * A null feature is never forbidden. switchedOn reports the switch alone and ignores the
     * server.
     */
    public boolean enabled() { return on && (fairPlayFeature == null || !FairPlay.forbids(fairPlayFeature)); }

    public boolean switchedOn() { return on; }

    public void toggle() { on = !on; }

    public List<Setting> settings() { return settings; }

    protected <S extends Setting> S setting(S s) {
        settings.add(s);
        return s;
    }

    public void tick(Game game) {}
}
