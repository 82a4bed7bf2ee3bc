package net.minecraft;

/** Stand-in for Minecraft's WeightedSoundSet. */
public record class_1146(class_2561 method_4886) {}
