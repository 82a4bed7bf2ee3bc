/*
 * Keeps the forbidden set in one volatile field that receive and clear replace whole, so a reader
 * sees either the old set or the new one, never a partly built set. Module.enabled consults
 * forbids.
 */
package com.allavel.client.core.fairplay;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The features a server forbids. Its payload is UTF-8 text, comma-separated feature ids; each
 * payload replaces the earlier list, an empty one lifts them, and leaving the server clears them.
 */
public final class FairPlay {
    public static final List<String> CHANNELS = List.of("enzonicclient:fairplay");
    private static volatile Set<String> forbidden = Set.of();

    private FairPlay() {}

    public static void receive(byte[] payload) {
        Set<String> next = new HashSet<>();
        for (String f : new String(payload, StandardCharsets.UTF_8).split(",")) {
            // Blank entries are dropped and the rest trimmed, so "a, ,b" yields a and b.
            if (!f.isBlank()) next.add(f.trim());
        }
        forbidden = next;
    }

    public static boolean forbids(String feature) { return forbidden.contains(feature); }

    public static void clear() { forbidden = Set.of(); }
}
