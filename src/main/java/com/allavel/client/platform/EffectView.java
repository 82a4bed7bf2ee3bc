/*
 * Opaque holder for a platform effect, handed on to Canvas.effectIcon.
 */
package com.allavel.client.platform;

/** A status effect instance of the platform, passed through untouched. */
public final class EffectView {
    public final Object handle;

    public EffectView(Object handle) { this.handle = handle; }
}
