package net.minecraft;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Minecraft's LivingEntity, with Entity's position. */
public class class_1309 {
    public double x, y, z;
    public final Set<class_6880<?>> effects = new HashSet<>();
    public class_1799 mainHand = class_1799.field_8037;

    public boolean method_6059(class_6880<?> effect) { return effects.contains(effect); }
    public class_1799 method_6047() { return mainHand; }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }
}
