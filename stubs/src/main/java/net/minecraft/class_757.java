package net.minecraft;

/** Stand-in for Minecraft's GameRenderer. */
public class class_757 {
    private final class_4184 camera = new class_4184();
    private final class_4608 overlay;

    public class_757(class_4608 overlay) { this.overlay = overlay; }

    public class_4184 method_19418() { return camera; }
    public class_4608 method_22975() { return overlay; }
}
