package net.minecraft;

/** Stand-in for Minecraft's ClientPlayNetworkHandler (class_634). */
public class class_634 {}
