package net.minecraft;

/** Stand-in for Minecraft's CookieStorage (class_9112). */
public record class_9112() {}
