package com.allavel.client.module;

/** Where a module belongs. */
public enum Category { GAMEPLAY, HUD, RENDER, CHAT }
