/*
 * Declares the drawing calls that modules use, in integer screen pixels with colours as ARGB ints,
 * so module code depends on this interface and not on the game's draw context.
 */
package com.allavel.client.platform;

/** Geometry-only drawing, so modules never touch the game's draw context. */
public interface Canvas {
    int width();
    int height();
    /**
     * Fills from corner x1,y1 to x2,y2, so x to x + 1 is a single pixel column, as the crosshair
     * bars use.
     */
    void fill(int x1, int y1, int x2, int y2, int argb);
    void gradient(int x1, int y1, int x2, int y2, int top, int bottom);
    void text(String s, int x, int y, int argb, boolean shadow);
    /**
     * textureSize is the texture's side length; the badge draws a 16-pixel texture at 16 by 16,
     * and the menu draws its icons scaled to 12 by 12.
     */
    void sprite(String name, int x, int y, int w, int h, int textureSize, int tint);
    void mapTexture(Object handle, int x1, int y1, int x2, int y2, int tileSize);
    void item(ItemView item, int x, int y);
    void itemOverlay(ItemView item, int x, int y);
    void effectIcon(EffectView effect, int x, int y, int size);
    void push();
    void pop();
    void translate(float x, float y);
    void scale(float s);
    void scissor(int x1, int y1, int x2, int y2);
    void endScissor();
    void nextLayer();
    void raise(float z);
    void rotate(float degrees);
    void richText(Object content, int x, int y, int argb, boolean shadow);
}
