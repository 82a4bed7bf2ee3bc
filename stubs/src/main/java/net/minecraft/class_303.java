package net.minecraft;

/** Stand-in for Minecraft's ChatHudLine (class_303). */
public record class_303(class_2561 comp_893) {}
