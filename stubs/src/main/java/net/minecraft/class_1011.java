package net.minecraft;

/** Stand-in for Minecraft's NativeImage. */
public class class_1011 {
    private final int width;
    private final int[] pixels;

    public class_1011(int width, int height) {
        this.width = width;
        pixels = new int[width * height];
    }

    /**
     * Unlike Minecraft, x is not checked against the width.
     */
    public void method_61941(int x, int y, int argb) { pixels[y * width + x] = argb; }
    public int method_61940(int x, int y) { return pixels[y * width + x]; }
}
