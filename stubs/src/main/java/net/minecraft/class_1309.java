package net.minecraft;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Minecraft's LivingEntity. */
public class class_1309 extends class_1297 {
    public final Set<class_6880<?>> effects = new HashSet<>();
    public class_1799 mainHand = class_1799.field_8037;

    public boolean method_6059(class_6880<?> effect) { return effects.contains(effect); }
    public class_1799 method_6047() { return mainHand; }
}
