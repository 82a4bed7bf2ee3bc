package com.allavel.client.platform;

/** A key press by name (e.g. key.keyboard.escape) with its modifiers. */
public record KeyInput(String name, boolean shift, boolean ctrl) {}
