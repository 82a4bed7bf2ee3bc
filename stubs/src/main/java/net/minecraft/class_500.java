package net.minecraft;

/** Stand-in for Minecraft's MultiplayerScreen. */
public class class_500 extends class_437 {
    public class_500(class_437 parent) { super(class_2561.method_43471("multiplayer.title")); }
}
