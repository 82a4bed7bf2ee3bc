/*
 * Asks the platform about a key by name; shift counts as down when either shift key is.
 */
package com.allavel.client.input;

import com.allavel.client.AllavelClient;

/** Key state by key name. */
public final class Keys {
    private Keys() {}

    public static boolean isDown(String keyName) { return AllavelClient.platform().isKeyboardKeyDown(keyName); }

    public static boolean isShiftDown() { return isDown("key.keyboard.left.shift") || isDown("key.keyboard.right.shift"); }
}
