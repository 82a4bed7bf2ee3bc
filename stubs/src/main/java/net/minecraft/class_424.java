package net.minecraft;

/** Stand-in for Minecraft's MessageScreen. */
public class class_424 extends class_437 {
    public class_424(class_2561 title) { super(title); }
}
