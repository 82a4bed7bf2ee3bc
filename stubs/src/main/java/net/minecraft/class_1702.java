package net.minecraft;

/** Stand-in for Minecraft's HungerManager. */
public class class_1702 {
    public int food = 20;
    public float saturation = 5;
    protected float field_7752;

    public int method_7586() { return food; }
    public float method_7589() { return saturation; }
}
