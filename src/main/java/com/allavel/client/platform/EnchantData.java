/*
 * Builds one EnchantLine per entry in the stack's enchantment map, pairing the result of
 * class_1887.method_8179 for that enchantment and level with method_8183 from the enchantment
 * itself. Lines follow the map's iteration order, and a stack without enchantments gives an empty
 * list.
 */
package com.allavel.client.platform;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_6880;

final class EnchantData {
    private EnchantData() {}

    static List<ModernPlatform.EnchantLine> lines(class_1799 s) {
        List<ModernPlatform.EnchantLine> out = new ArrayList<>();
        for (Object2IntMap.Entry<class_6880<class_1887>> e :
                class_1890.method_57532(s).method_57539()) {
            out.add(new ModernPlatform.EnchantLine(
                class_1887.method_8179(e.getKey(), e.getIntValue()),
                e.getKey().comp_349().method_8183()));
        }
        return out;
    }
}
