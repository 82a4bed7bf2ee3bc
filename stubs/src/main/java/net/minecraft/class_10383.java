package net.minecraft;

/** Stand-in for Minecraft's MusicInstance. */
public record class_10383(class_5195 comp_3344) {}
