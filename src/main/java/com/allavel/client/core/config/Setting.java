/*
 * Subclasses hold the value; this base holds only the id.
 */
package com.allavel.client.core.config;

/** A module setting, shown in the menu under its id. */
public abstract class Setting {
    public final String id;

    protected Setting(String id) { this.id = id; }
}
