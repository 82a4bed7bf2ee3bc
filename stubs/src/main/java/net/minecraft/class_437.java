package net.minecraft;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Minecraft's Screen, with what Fabric API adds: its events and buttons, AFTER_INIT after init. */
public class class_437 {
    public final Map<Class<?>, Object> fabric$events = new HashMap<>();
    public final List<class_339> fabric$buttons = new ArrayList<>();
    protected class_310 field_22787;
    public int field_22789, field_22790;
    private final class_2561 title;

    protected class_437(class_2561 title) { this.title = title; }

    public final void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        fabric$events.clear();
        method_25426();
        // Fires only this event; Fabric API also fires one before init.
        ScreenEvents.AFTER_INIT.invoker().afterInit(client, this, width, height);
    }

    protected void method_25426() {}
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {}
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {}
    public boolean method_25402(double x, double y, int button) { return false; }
    public boolean method_25406(double x, double y, int button) { return false; }
    public boolean method_25403(double x, double y, int button, double dx, double dy) { return false; }
    public boolean method_25401(double x, double y, double h, double v) { return false; }

    /**
     * Handles only Escape, unlike Minecraft, which also moves focus.
     */
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode != 256 || !method_25422()) return false;
        method_25419();
        return true;
    }

    public boolean method_25400(char chr, int modifiers) { return false; }
    public void method_25393() {}
    public void method_25432() {}
    public boolean method_25421() { return true; }
    public boolean method_25422() { return true; }
    public void method_25419() { field_22787.method_1507(null); }
    public class_2561 method_25440() { return title; }
    public class_2561 method_25435() { return title; }
}
