/*
 * Narrow game view that ModernPlatform implements for module ticks.
 */
package com.allavel.client.platform;

/** What modules may ask of the running game. */
public interface Game {
    boolean singleplayer();
}
