/*
 * Holds one flag under a setting id; toggle() flips it and on() reads it.
 */
package com.allavel.client.core.config;

/** An on/off switch. */
public final class BoolSetting extends Setting {
    private boolean on;

    public BoolSetting(String id, boolean on) {
        super(id);
        this.on = on;
    }

    public boolean on() { return on; }

    public void toggle() { on = !on; }
}
