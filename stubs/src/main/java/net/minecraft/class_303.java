package net.minecraft;

/** Stand-in for Minecraft's ChatHudLine. */
public record class_303(class_2561 comp_893) {}
