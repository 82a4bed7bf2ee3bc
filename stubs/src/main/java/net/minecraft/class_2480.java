package net.minecraft;

/** Stand-in for Minecraft's ShulkerBoxBlock (class_2480). */
public class class_2480 extends class_2248 {}
