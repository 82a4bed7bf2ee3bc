package net.minecraft;

/** Stand-in for Minecraft's TextRenderer: every character is 6 px wide. */
public class class_327 {
    public int method_1727(String s) { return 6 * s.length(); }
}
