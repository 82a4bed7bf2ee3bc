/*
 * Switches sessions. leave first calls method_8525 on the current world if there is one, then for
 * singleplayer shows a saving-level screen through method_56134 and otherwise calls method_18099.
 * connect parses the address and opens a connection with a server entry labelled by the given
 * name.
 */
package com.allavel.client.platform;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_412;
import net.minecraft.class_424;
import net.minecraft.class_437;
import net.minecraft.class_639;
import net.minecraft.class_642;

/** Session switching. */
final class WorldSwitch {
    private WorldSwitch() {}

    /** Leaves the current world; a singleplayer world shows the saving screen while it closes. */
    static void leave(class_310 mc) {
        // Read before any teardown step runs.
        boolean singleplayer = mc.method_1542();
        if (mc.field_1687 != null) mc.field_1687.method_8525();
        if (singleplayer) {
            mc.method_56134(new class_424(class_2561.method_43471("menu.savingLevel")));
        } else {
            mc.method_18099();
        }
    }

    static void connect(class_310 mc, class_437 parent, String address, String name) {
        // The address string is parsed by class_639.method_2950, while name only labels the
        // class_642 entry.
        class_412.method_36877(parent, mc, class_639.method_2950(address),
            new class_642(name, address, class_642.class_8678.field_45611), false, null);
    }
}
