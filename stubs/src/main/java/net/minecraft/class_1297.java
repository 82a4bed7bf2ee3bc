package net.minecraft;

/** Stand-in for Minecraft's Entity. */
public class class_1297 {
    public double x, y, z;

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }
}
