/*
 * Stores a key binding as its key name, which set() replaces whole.
 */
package com.allavel.client.core.config;

/** A key, held by its name (key.keyboard.unknown for none). */
public final class KeySetting extends Setting {
    private String name;

    public KeySetting(String id, String name) {
        super(id);
        this.name = name;
    }

    public String name() { return name; }

    public void set(String name) { this.name = name; }
}
