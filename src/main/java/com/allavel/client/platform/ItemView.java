/*
 * Opaque holder for a platform item stack, compared through ModernPlatform.sameItem.
 */
package com.allavel.client.platform;

/** An item stack of the platform, passed through untouched. */
public final class ItemView {
    public final Object stack;

    public ItemView(Object stack) { this.stack = stack; }
}
