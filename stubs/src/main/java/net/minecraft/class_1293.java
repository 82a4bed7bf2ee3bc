package net.minecraft;

/** Stand-in for Minecraft's StatusEffectInstance (class_1293). */
public record class_1293(class_6880<?> method_5579) {}
