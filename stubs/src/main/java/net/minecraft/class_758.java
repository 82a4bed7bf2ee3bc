package net.minecraft;

/** Stand-in for Minecraft's BackgroundRenderer. */
public class class_758 {}
