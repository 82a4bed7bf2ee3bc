package com.allavel.client.platform;

import com.allavel.client.core.container.ItemSnap;
import com.allavel.client.mixin.HandledScreenAccessor;
import com.allavel.client.mixin.RecipeBookScreenAccessor;
import com.allavel.client.ui.Draw;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_465;
import net.minecraft.class_490;
import net.minecraft.class_9334;

/** ContainerView over the game's container screen; clicks go through the interaction manager. */
final class ScreenContainerView implements ContainerView {
    private final ModernPlatform platform;
    private final class_465<?> screen;
    private final HandledScreenAccessor geo;
    private final class_1703 menu;

    ScreenContainerView(ModernPlatform platform, class_465<?> screen) {
        this.platform = platform;
        this.screen = screen;
        this.geo = (HandledScreenAccessor) screen;
        this.menu = screen.method_17577();
    }

    private static class_310 mc() { return class_310.method_1551(); }

    static ItemSnap snap(class_1799 s) {
        if (s.method_7960()) return null;
        String type = s.method_41409().method_55840();
        int category = s.method_7909() instanceof class_1747 ? 0
            : s.method_57824(class_9334.field_50075) != null ? 1 : s.method_7914() == 1 ? 2 : 3;
        return new ItemSnap(type, type + ItemData.data(s), s.method_7947(), s.method_7914(), category,
            s.method_7964().getString());
    }

    public boolean inventoryScreen() { return screen instanceof class_490; }
    public boolean stillOpen() { return mc().field_1755 == screen; }
    public boolean menuOpen() { return mc().field_1724 != null && mc().field_1724.field_7512 == menu; }
    public void close() { screen.method_25419(); }
    public int totalSlots() { return menu.field_7761.size(); }
    public int containerSlots() { return totalSlots() - 36; }
    public int mainStart() { return inventoryScreen() ? 9 : containerSlots(); }
    public ItemSnap item(int slot) { return snap(menu.field_7761.get(slot).method_7677()); }

    public ItemSnap[] items() {
        ItemSnap[] out = new ItemSnap[totalSlots()];
        for (int i = 0; i < out.length; i++) out[i] = item(i);
        return out;
    }

    public ItemSnap cursor() { return snap(menu.method_34255()); }
    public void leftClick(int slot) { click(slot, class_1713.field_7790); }
    public void quickMove(int slot) { click(slot, class_1713.field_7794); }

    private void click(int slot, class_1713 action) {
        mc().field_1761.method_2906(menu.field_7763, slot, 0, action, mc().field_1724);
    }

    public void ignoreNextRelease() { platform.ignoreReleaseOn(screen); }
    public int left() { return geo.allavel$left(); }
    public int top() { return geo.allavel$top(); }
    public int imageWidth() { return geo.allavel$imageWidth(); }
    public int imageHeight() { return geo.allavel$imageHeight(); }
    public int screenWidth() { return screen.field_22789; }
    public int screenHeight() { return screen.field_22790; }

    public boolean recipeBookCovers() {
        return screen instanceof RecipeBookScreenAccessor r && r.allavel$widthTooNarrow()
            && r.allavel$recipeBook().method_2605();
    }

    public int[] titleRect() {
        return new int[] {left() + geo.allavel$titleX(), top() + geo.allavel$titleY(),
            Draw.textWidth(screen.method_25440().getString()), 9};
    }

    public int[] inventoryLabelRect() {
        return inventoryScreen() ? null : new int[] {left() + geo.allavel$inventoryLabelX(),
            top() + geo.allavel$inventoryLabelY(), Draw.textWidth(geo.allavel$inventoryLabel().getString()), 9};
    }

    public List<int[]> widgetRects() {
        List<int[]> out = new ArrayList<>();
        for (class_339 w : platform.screenWidgets(screen)) {
            out.add(new int[] {w.method_46426(), w.method_46427(), w.method_25368(), w.method_25364()});
        }
        return out;
    }
}
