package net.minecraft;

/** Stand-in for Minecraft's PlayerEntity. */
public class class_1657 extends class_1309 {
    public final class_1703 field_7498;
    public class_1703 field_7512;
    private final class_1702 hunger;

    public class_1657(class_1702 hunger, class_1703 inventoryHandler) {
        this.hunger = hunger;
        field_7498 = field_7512 = inventoryHandler;
    }

    public class_1702 method_7344() { return hunger; }
}
