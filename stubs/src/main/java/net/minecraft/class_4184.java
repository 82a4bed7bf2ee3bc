package net.minecraft;

/** Stand-in for Minecraft's Camera. */
public class class_4184 {
    /**
     * Position and angles stay as set, at the origin by default, while Minecraft's camera
     * recomputes them in its update on every frame.
     */
    public class_243 pos = new class_243(0, 0, 0);
    public float yaw, pitch;
    public class_5636 submersion;
    public class_1309 focused;

    public class_243 method_19326() { return pos; }
    public float method_19330() { return yaw; }
    public float method_19329() { return pitch; }
    public class_5636 method_19334() { return submersion; }
    public Object method_19331() { return focused; }
}
