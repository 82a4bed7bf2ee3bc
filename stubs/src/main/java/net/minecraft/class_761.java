package net.minecraft;

/** Stand-in for Minecraft's WorldRenderer. */
public class class_761 {}
