package net.minecraft;

/** Stand-in for Minecraft's GenericContainerScreen. */
public class class_476 extends class_465<class_1703> {
    public class_476(class_1703 handler, class_2561 title, int rows) {
        super(handler, title);
        field_2779 = 114 + rows * 18;
    }
}
