/*
 * Implements the shared ModernPlatform hooks by reading client state through
 * class_310.method_1551(): screens, key and mouse names, HUD visibility, food values, biome and
 * dimension ids, camera pose and chat messages. Screens are built by wrapping a UiRoot in
 * BridgeScreen. Subclasses such as FabricPlatform add the loader-specific parts: render hooks, the
 * menu key and screen widgets.
 */
package com.allavel.client.platform;

import com.allavel.client.mixin.FoodDataAccessor;

import net.minecraft.class_1702;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_303;
import net.minecraft.class_310;
import net.minecraft.class_338;
import net.minecraft.class_3675;
import net.minecraft.class_4174;
import net.minecraft.class_4184;
import net.minecraft.class_437;
import net.minecraft.class_9334;

/** Shared Minecraft-side platform implementation. */
public abstract class PlatformImpl extends ModernPlatform {

    public class_437 wrap(UiRoot root) { return new BridgeScreen(root); }

    public class_437 currentScreen() { return class_310.method_1551().field_1755; }

    /**
     * Accepts null or a class_437; any other object throws ClassCastException.
     */
    public void setScreen(Object screen) { class_310.method_1551().method_1507((class_437) screen); }

    /** Looks the key up by name and polls it when it is a valid keyboard key. */
    public boolean isKeyboardKeyDown(String keyName) {
        class_3675.class_306 key = class_3675.method_15981(keyName);
        // Names that resolve to a non-keyboard type or a negative code return false without
        // polling the window.
        return key.method_1442() == class_3675.class_307.field_1668 && key.method_1444() >= 0
            && class_3675.method_15987(
                class_310.method_1551().method_22683().method_4490(), key.method_1444());
    }

    public String mouseButtonName(int button) {
        return class_3675.class_307.field_1672.method_1447(button).method_1441();
    }

    /** True while the HUD is hidden (F1). */
    public boolean hudHidden() { return class_310.method_1551().field_1690.field_1842; }

    protected FoodValues foodValues(class_1799 s) {
        class_4174 food = s.method_57824(class_9334.field_50075);
        // null when the stack has no food component; otherwise its three values are copied in
        // order.
        return food == null ? null
            : new FoodValues(food.comp_2491(), food.comp_2492(), food.comp_2493());
    }

    /** Exhaustion is read through the accessor mixin. */
    protected float exhaustion(class_1702 food) {
        return ((FoodDataAccessor) food).allavel$exhaustion();
    }

    protected String biomeId(class_1937 level, class_2338 pos) {
        // Gives null when the biome holder carries no key.
        return level.method_23753(pos).method_40230()
            .map(key -> key.method_29177().toString()).orElse(null);
    }

    /** Camera position followed by its two rotation angles. */
    public double[] cameraPose() {
        class_4184 cam = class_310.method_1551().field_1773.method_19418();
        class_243 p = cam.method_19326();
        // The layout is [x, y, z, method_19330, method_19329], so the angles sit at indices 3 and
        // 4.
        return new double[] { p.field_1352, p.field_1351, p.field_1350,
            cam.method_19330(), cam.method_19329() };
    }

    protected String dimensionId(class_1937 level) {
        return level.method_27983().method_29177().toString();
    }

    /**
     * Reads the chat component from field_1705 on every call instead of caching it.
     */
    protected class_338 chatComponent() { return class_310.method_1551().field_1705.method_1743(); }

    /**
     * guiMessage must be a class_303, or the cast throws.
     */
    protected Object chatContent(Object guiMessage) { return ((class_303) guiMessage).comp_893(); }
}
