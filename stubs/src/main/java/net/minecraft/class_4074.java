package net.minecraft;

/** Stand-in for Minecraft's StatusEffectSpriteManager. */
public class class_4074 {
    /**
     * Ignores the effect and returns a blank sprite.
     */
    public class_1058 method_18663(class_6880<?> effect) { return new class_1058(); }
}
