package net.minecraft;

/** Stand-in for Minecraft's ComponentType (class_9331). */
public final class class_9331<T> {}
