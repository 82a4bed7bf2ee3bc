/*
 * Implements the Canvas drawing contract by forwarding each call to a wrapped class_332 context.
 * The transform calls push, pop, translate, scale, rotate and raise all act on that context's
 * matrix stack, so callers must pair push with pop and scissor with endScissor. Text calls fetch
 * the client's font from class_310.method_1551() each time, and icon textures are resolved by name
 * through a cache that every instance shares.
 */
package com.allavel.client.platform;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1058;
import net.minecraft.class_1293;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_7833;

/** Wraps GuiGraphics behind the geometry-only Canvas contract. */
public final class CanvasImpl implements Canvas {
    /**
     * Callers in this package create one CanvasImpl per render callback, so an instance is only
     * meaningful during that frame.
     */
    private final class_332 g;
    public CanvasImpl(class_332 g) { this.g = g; }

    public int width() { return g.method_51421(); }
    public int height() { return g.method_51443(); }

    public void fill(int x1, int y1, int x2, int y2, int argb) {
        // Empty or inverted rectangles and fully transparent colours are skipped; argb >>> 24 is
        // the alpha byte, so 0x00FFFFFF draws nothing while 0x80FFFFFF draws, and the unsigned
        // shift keeps 0xFF000000 from testing as negative.
        if (x2 > x1 && y2 > y1 && (argb >>> 24) != 0) g.method_25294(x1, y1, x2, y2, argb);
    }

    public void gradient(int x1, int y1, int x2, int y2, int top, int bottom) {
        g.method_25296(x1, y1, x2, y2, top, bottom);
    }

    public void text(String s, int x, int y, int argb, boolean shadow) {
        g.method_51433(class_310.method_1551().field_1772, s, x, y, argb, shadow);
    }

    /**
     * Maps icon names to ids so each id is built once per distinct name; entries are never
     * removed.
     */
    private static final Map<String, class_2960> ICONS = new HashMap<>();

    public void sprite(String name, int x, int y, int w, int h, int textureSize, int tint) {
        // For a name such as "arrow" this builds the id
        // enzonicclient:textures/gui/icons/arrow.png.
        class_2960 id = ICONS.computeIfAbsent(name, n ->
            class_2960.method_60655("enzonicclient", "textures/gui/icons/" + n + ".png"));
        // The same textureSize is passed for all four size arguments, with the source starting at
        // 0,0.
        g.method_25293(class_1921::method_62277, id, x, y, 0f, 0f, w, h, textureSize, textureSize, textureSize, textureSize, tint);
    }

    public void mapTexture(Object handle, int x1, int y1, int x2, int y2, int tileSize) {
        // Returns early on empty or inverted rectangles, as fill does.
        if (x2 <= x1 || y2 <= y1) return;
        // The handle must come from MapTexturesImpl.create; a colour of -1 is 0xFFFFFFFF, so the
        // tile is drawn with an opaque white tint.
        g.method_25293(class_1921::method_62277, MapTexturesImpl.id(handle),
            x1, y1, 0f, 0f, x2 - x1, y2 - y1, tileSize, tileSize, tileSize, tileSize, -1);
    }

    /**
     * item.stack must hold a class_1799, or the cast throws ClassCastException.
     */
    public void item(ItemView item, int x, int y) { g.method_51427((class_1799) item.stack, x, y); }

    public void itemOverlay(ItemView item, int x, int y) {
        g.method_51431(class_310.method_1551().field_1772, (class_1799) item.stack, x, y);
    }

    /** Draws the effect's own icon at the given size. */
    public void effectIcon(EffectView effect, int x, int y, int size) {
        // The handle must be a class_1293; its sprite is looked up from the value of method_5579.
        class_1293 e = (class_1293) effect.handle;
        class_1058 sprite = class_310.method_1551().method_18505().method_18663(e.method_5579());
        g.method_52709(class_1921::method_62277, sprite, x, y, size, size);
    }

    public void push()              { g.method_51448().method_22903(); }
    public void pop()               { g.method_51448().method_22909(); }
    public void translate(float x, float y) { g.method_51448().method_46416(x, y, 0); }
    public void scale(float s)      { g.method_51448().method_22905(s, s, 1f); }
    public void scissor(int x1, int y1, int x2, int y2) { g.method_44379(x1, y1, x2, y2); }
    public void endScissor()        { g.method_44380(); }
    /**
     * Does nothing on this backend; depth ordering is available only through raise.
     */
    public void nextLayer()         { }
    /**
     * Moves along z only and leaves x and y untouched.
     */
    public void raise(float z)      { g.method_51448().method_46416(0, 0, z); }

    public void rotate(float degrees) {
        g.method_51448().method_22907(
            class_7833.field_40718.rotationDegrees(degrees));
    }

    /**
     * A class_2561 is drawn with its own styling, any other non-null object is drawn as its
     * toString() text, and null draws nothing.
     */
    public void richText(Object content, int x, int y, int argb, boolean shadow) {
        if (content instanceof class_2561 t) {
            g.method_51439(class_310.method_1551().field_1772, t, x, y, argb, shadow);
        } else if (content != null) {
            g.method_51433(class_310.method_1551().field_1772, content.toString(), x, y, argb, shadow);
        }
    }
}
