/*
 * Screen logic drawn on a Canvas. init passes the screen size, which ClientMenu stores for
 * drawing; input methods return whether they used the event; and the defaults ignore release,
 * drag, typing, ticks and removal.
 */
package com.allavel.client.platform;

/** A canvas-based screen, shown through BridgeScreen. */
public interface UiRoot {
    void init(int width, int height);
    void render(Canvas c, int mouseX, int mouseY, float delta);
    boolean mouseClicked(double x, double y, int button);
    boolean mouseScrolled(double x, double y, double amount);
    boolean keyPressed(KeyInput key);
    default boolean mouseReleased(double x, double y, int button) { return false; }
    default boolean mouseDragged(double x, double y, int button) { return false; }
    default boolean charTyped(char chr) { return false; }
    default void tick() {}
    default void removed() {}
}
