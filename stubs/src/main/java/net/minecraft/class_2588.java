package net.minecraft;

/** Stand-in for Minecraft's TranslatableTextContent. */
public record class_2588(String method_11022, Object[] method_11023) {}
