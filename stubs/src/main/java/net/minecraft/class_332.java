package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Stand-in for Minecraft's DrawContext: records each draw call as one text line. */
public class class_332 {
    public final List<String> log = new ArrayList<>();
    private final int width, height;
    private final class_4587 matrices = new class_4587();

    public class_332(int width, int height) {
        this.width = width;
        this.height = height;
    }

    private void log(String call, Object... args) {
        StringBuilder b = new StringBuilder(call);
        for (Object a : args) b.append(' ').append(a instanceof Integer i && i >>> 24 != 0 ? Integer.toHexString(i) : a);
        log.add(b.toString());
    }

    public int method_51421() { return width; }
    public int method_51443() { return height; }
    public void method_25294(int x1, int y1, int x2, int y2, int argb) { log("fill", x1, y1, x2, y2, argb); }
    /**
     * Logs only the corners and drops both colors.
     */
    public void method_25296(int x1, int y1, int x2, int y2, int top, int bottom) { log("gradient", x1, y1, x2, y2); }

    public int method_51433(class_327 font, String s, int x, int y, int argb, boolean shadow) {
        log("text", x, y, argb, s);
        return x + font.method_1727(s);
    }

    public int method_51439(class_327 font, class_2561 t, int x, int y, int argb, boolean shadow) {
        return method_51433(font, t.getString(), x, y, argb, shadow);
    }

    public void method_25293(Function<class_2960, class_1921> layer, class_2960 id, int x, int y, float u, float v,
            int w, int h, int regionW, int regionH, int texW, int texH, int tint) {
        log("texture", id, x, y, w, h);
    }

    public void method_51427(class_1799 stack, int x, int y) { log("item", stack, x, y); }
    public void method_51431(class_327 font, class_1799 stack, int x, int y) { log("itemOverlay", stack, x, y); }
    public void method_52709(Function<class_2960, class_1921> layer, class_1058 sprite, int x, int y, int w, int h) { log("sprite", x, y, w, h); }
    /**
     * Transforms on this stack are no-ops, so they never shift logged coordinates.
     */
    public class_4587 method_51448() { return matrices; }
    public void method_44379(int x1, int y1, int x2, int y2) { log("scissor", x1, y1, x2, y2); }
    public void method_44380() { log("endScissor"); }
    public void method_51452() { log("flush"); }
}
