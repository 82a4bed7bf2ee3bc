/*
 * Formats translation keys with arguments through the game's language; option prefixes an id with
 * enzonicclient.option. before looking it up.
 */
package com.allavel.client.ui;

import net.minecraft.class_1074;

/** Translations through the game's language. */
public final class T {
    private T() {}

    public static String tr(String key, Object... args) { return class_1074.method_4662(key, args); }

    public static String option(String id) { return tr("enzonicclient.option." + id); }
}
