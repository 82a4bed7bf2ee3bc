package net.minecraft;

/** Stand-in for Minecraft's InventoryScreen. */
public class class_490 extends class_10260<class_1703> {
    public class_490(class_1703 handler) {
        super(handler, class_2561.method_43471("container.crafting"));
    }
}
