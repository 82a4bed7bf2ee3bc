package net.minecraft;

/** Stand-in for Minecraft's RenderTickCounter. */
public interface class_9779 {}
