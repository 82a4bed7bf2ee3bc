package net.minecraft;

/** Stand-in for Minecraft's ClientPlayerEntity (class_746). */
public class class_746 extends class_1657 {
    public class_746(class_1702 hunger, class_1703 inventoryHandler) { super(hunger, inventoryHandler); }
}
