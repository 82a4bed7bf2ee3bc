package net.minecraft;

/** Stand-in for Minecraft's Sprite. */
public class class_1058 {}
