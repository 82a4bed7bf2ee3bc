/*
 * Adapts a UiRoot to the vanilla screen base class by forwarding each overridden callback's
 * arguments to the matching UiRoot method and returning its result, so all layout, drawing and
 * input logic lives in the root. Each frame's drawing context is wrapped in a fresh CanvasImpl,
 * and the background callback is left empty so nothing vanilla is painted behind the root.
 */
package com.allavel.client.platform;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_437;

/** Wraps a UiRoot (our canvas-based screen) as a vanilla Screen, forwarding input. */
public final class BridgeScreen extends class_437 {
    /**
     * The single root that receives every lifecycle, render and input call for as long as this
     * screen exists.
     */
    private final UiRoot root;

    public BridgeScreen(UiRoot root) {
        super(class_2561.method_43470("Allavel Client"));
        this.root = root;
    }

    /**
     * Calls root.init with the current field_22789 and field_22790 values, so the root lays itself
     * out against the size this screen was given.
     */
    @Override protected void method_25426() { root.init(this.field_22789, this.field_22790); }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // A new CanvasImpl per frame, because the context object is only valid for the call that
        // receives it.
        root.render(new CanvasImpl(context), mouseX, mouseY, delta);
    }

    @Override public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        // no vanilla background
    }

    @Override public boolean method_25402(double x, double y, int button) { return root.mouseClicked(x, y, button); }
    @Override public boolean method_25406(double x, double y, int button) { return root.mouseReleased(x, y, button); }
    /**
     * The drag deltas are dropped; the root only sees the current position and button.
     */
    @Override public boolean method_25403(double x, double y, int button, double dx, double dy) { return root.mouseDragged(x, y, button); }
    /**
     * Only the vertical amount is forwarded, so horizontal scrolling never reaches the root.
     */
    @Override public boolean method_25401(double x, double y, double hX, double vY) { return root.mouseScrolled(x, y, vY); }

    /**
     * The key is converted to its name string before reaching the root; for example, a modifiers
     * value of 3 gives shift and control both true, and bits above the low two are ignored.
     */
    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // modifier bit 1 = shift, bit 2 = control
        return root.keyPressed(new KeyInput(class_3675.method_15985(keyCode, scanCode).method_1441(),
                (modifiers & 1) != 0,
                (modifiers & 2) != 0));
    }

    @Override public boolean method_25400(char chr, int modifiers) { return root.charTyped(chr); }

    @Override public void method_25393() { root.tick(); }

    @Override public void method_25432() { root.removed(); }

    @Override public boolean method_25421() { return false; } // don't pause game
    @Override public boolean method_25422() { return false; }
}
