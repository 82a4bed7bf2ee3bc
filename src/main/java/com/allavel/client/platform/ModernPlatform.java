package com.allavel.client.platform;

import com.allavel.client.AllavelClient;
import com.allavel.client.mixin.ChatHudAccessor;
import com.allavel.client.module.impl.TooltipsModule;
import com.allavel.client.ui.T;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1702;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_303;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_338;
import net.minecraft.class_339;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.class_476;
import net.minecraft.class_490;
import net.minecraft.class_495;

/** The platform as the client's modules use it, over the modern game. */
public abstract class ModernPlatform implements Game {
    public record FoodValues(int nutrition, float saturation, boolean alwaysEdible) {}

    public record EnchantLine(class_2561 name, int maxLevel) {}

    private final MusicImpl music = new MusicImpl();
    private final MapTexturesImpl mapTextures = new MapTexturesImpl();
    private class_304 menuKey;
    private Object ignoredRelease;

    public abstract void registerRenderHooks();
    protected abstract class_304 createMenuKey();
    protected abstract List<class_339> screenWidgets(class_437 screen);
    public abstract class_437 wrap(UiRoot root);
    public abstract class_437 currentScreen();
    public abstract void setScreen(Object screen);
    public abstract boolean isKeyboardKeyDown(String keyName);
    public abstract String mouseButtonName(int button);
    public abstract boolean hudHidden();
    public abstract double[] cameraPose();
    protected abstract FoodValues foodValues(class_1799 s);
    protected abstract float exhaustion(class_1702 food);
    protected abstract String biomeId(class_1937 level, class_2338 pos);
    protected abstract String dimensionId(class_1937 level);
    protected abstract class_338 chatComponent();
    protected abstract Object chatContent(Object guiMessage);

    private static class_310 mc() { return class_310.method_1551(); }

    public boolean singleplayer() { return mc().method_1542(); }

    public void registerMenuKey() { menuKey = createMenuKey(); }

    public boolean menuKeyPressed() { return menuKey != null && menuKey.method_1436(); }

    /** The container buttons' view of a chest-like, shulker or inventory screen; null for others. */
    public ContainerView containerView(Object screen) {
        return screen instanceof class_476 || screen instanceof class_495 || screen instanceof class_490
            ? new ScreenContainerView(this, (class_465<?>) screen) : null;
    }

    void ignoreReleaseOn(Object screen) { ignoredRelease = screen; }

    protected boolean takeIgnoredRelease(Object screen) {
        boolean ignore = ignoredRelease == screen;
        ignoredRelease = null;
        return ignore;
    }

    /** The tooltips module's lines: enchantment max levels, shulker contents, food values. */
    public void appendTooltips(class_1799 stack, List<class_2561> lines) {
        TooltipsModule t = AllavelClient.module(TooltipsModule.class);
        if (!t.enabled()) return;
        if (t.enchantMax.on()) {
            for (EnchantLine e : EnchantData.lines(stack)) {
                lines.add(class_2561.method_43470(T.tr("enzonicclient.tooltips.enchantMax", e.name().getString(), e.maxLevel())));
            }
        }
        class_2371<class_1799> items = class_2371.method_10213(27, class_1799.field_8037);
        if (t.shulkerContents.on() && ItemData.shulkerItems(stack, items)) {
            for (class_1799 s : items) {
                if (!s.method_7960()) lines.add(class_2561.method_43470(s.method_7947() + "x " + s.method_7964().getString()));
            }
        }
        FoodValues f = t.foodValues.on() ? foodValues(stack) : null;
        if (f != null) lines.add(class_2561.method_43470(T.tr("enzonicclient.tooltips.food", f.nutrition(), f.saturation())));
    }

    /** The player's food level, saturation and exhaustion. */
    public float[] foodState() {
        class_1702 food = mc().field_1724.method_7344();
        return new float[] {food.method_7586(), food.method_7589(), exhaustion(food)};
    }

    public FoodValues heldFood() { return foodValues(mc().field_1724.method_6047()); }

    public void playAlert(float pitch) { ModernInfo.playAlert(pitch); }
    public String deathMessage(Object screen) { return ModernInfo.deathMessage(screen); }
    public List<String> disconnectKeys(Object screen) { return ModernInfo.disconnectKeys(screen); }
    public void connect(String address) { ModernInfo.connect(address); }
    public void leaveWorld() { WorldSwitch.leave(mc()); }
    public boolean listenSounds() { return ModernInfo.listenSounds(); }
    public String biome() { return biomeId(mc().field_1687, mc().field_1724.method_24515()); }
    public String dimension() { return dimensionId(mc().field_1687); }

    public List<Object> chatMessages() {
        List<Object> out = new ArrayList<>();
        for (class_303 line : ((ChatHudAccessor) chatComponent()).allavel$messages()) out.add(chatContent(line));
        return out;
    }

    public ModernMusic music() { return music; }
    public MapTextures mapTextures() { return mapTextures; }

    /** Sets the hit-flash tint (null: vanilla's red) and repaints the overlay texture. */
    public void setHitTint(Integer argb) {
        HitTint.set(argb);
        HitTintTexture.rewrite();
    }

    public boolean sameItem(ItemView a, ItemView b) { return ItemData.same((class_1799) a.stack, (class_1799) b.stack); }
}
