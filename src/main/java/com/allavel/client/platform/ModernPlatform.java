/*
 * Connects the client's modules to the running game. It implements Game, builds ContainerView
 * objects over screens of type class_476, class_495 or class_490, appends tooltip lines, and
 * forwards info, music, map-texture and hit-tint calls; subclasses supply the game-dependent parts
 * as abstract hooks. registerMenuKey must run before menuKeyPressed can report a press.
 * ScreenView.ignoreNextRelease writes the shared ignoredRelease field, and takeIgnoredRelease
 * reads and clears it, so a caller can skip exactly one release on that screen.
 */
package com.allavel.client.platform;

import com.allavel.client.AllavelClient;
import com.allavel.client.core.container.ItemSnap;
import com.allavel.client.mixin.ChatHudAccessor;
import com.allavel.client.mixin.HandledScreenAccessor;
import com.allavel.client.mixin.RecipeBookScreenAccessor;
import com.allavel.client.module.impl.TooltipsModule;
import com.allavel.client.ui.Draw;
import com.allavel.client.ui.T;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1702;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1747;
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
import net.minecraft.class_9334;

/** The platform as the client's modules use it, over the modern game. */
public abstract class ModernPlatform implements Game {
    /**
     * A stack's food numbers as the foodValues hook reports them; appendTooltips treats a null
     * result as no food line.
     */
    public record FoodValues(int nutrition, float saturation, boolean alwaysEdible) {}

    /**
     * One enchantment tooltip entry: the name shown and the highest level, which is printed after
     * it.
     */
    public record EnchantLine(class_2561 name, int maxLevel) {}

    /**
     * Both helpers are created once per platform, and music() and mapTextures() always return
     * these same instances.
     */
    private final MusicImpl music = new MusicImpl();
    private final MapTexturesImpl mapTextures = new MapTexturesImpl();
    /**
     * Null until registerMenuKey runs, and menuKeyPressed reports false until then.
     */
    private class_304 menuKey;
    /**
     * The screen whose next mouse release should be skipped; it is compared by identity and
     * cleared on every read.
     */
    private Object ignoredRelease;

    public abstract void registerRenderHooks();
    protected abstract class_304 createMenuKey();
    protected abstract List<class_339> screenWidgets(class_437 screen);
    public abstract class_437 wrap(UiRoot root);
    public abstract class_437 currentScreen();
    public abstract void setScreen(Object screen);
    public abstract boolean isKeyboardKeyDown(String keyName);
    public abstract boolean hudHidden();
    public abstract double[] cameraPose();
    protected abstract FoodValues foodValues(class_1799 s);
    protected abstract float exhaustion(class_1702 food);
    protected abstract String biomeId(class_1937 level, class_2338 pos);
    protected abstract String dimensionId(class_1937 level);
    protected abstract class_338 chatComponent();
    protected abstract Object chatContent(Object guiMessage);

    /**
     * Every accessor below asks the client singleton afresh instead of keeping a reference.
     */
    private static class_310 mc() { return class_310.method_1551(); }

    public boolean singleplayer() { return mc().method_1542(); }

    public void registerMenuKey() { menuKey = createMenuKey(); }

    public boolean menuKeyPressed() { return menuKey != null && menuKey.method_1436(); }

    /**
     * Only screens of the three listed types get a view; any other object, null included, yields
     * null, because instanceof is false for null. The cast assumes that each of the three types
     * extends class_465.
     */
    public ContainerView containerView(Object screen) {
        return screen instanceof class_476 || screen instanceof class_495 || screen instanceof class_490
            ? new ScreenView((class_465<?>) screen) : null;
    }

    /**
     * Reads and clears in one step, so the mark answers a single call; any call, even one for
     * another screen, drops it. Comparison is by identity, so a new screen object never matches an
     * old mark.
     */
    protected boolean takeIgnoredRelease(Object screen) {
        boolean ignore = ignoredRelease == screen;
        ignoredRelease = null;
        return ignore;
    }

    /**
     * Adds lines in a fixed order: enchantment maxima, then shulker contents, then food values. It
     * returns without adding anything when AllavelClient.enabled gives null for TooltipsModule.
     */
    public void appendTooltips(class_1799 stack, List<class_2561> lines) {
        TooltipsModule t = AllavelClient.enabled(TooltipsModule.class);
        if (t == null) return;
        if (t.enchantMax.on()) {
            // One line per entry from EnchantData.lines; a sword with Sharpness at level 3 gets
            // "Sharpness 3 (max 5)".
            for (EnchantLine e : EnchantData.lines(stack)) {
                lines.add(class_2561.method_43470(T.tr("enzonicclient.tooltips.enchantMax", e.name().getString(), e.maxLevel())));
            }
        }
        // A fresh list of 27 empty stacks, the size of a shulker box, is built on every call; it
        // is walked only when the switch is on and ItemData.shulkerItems returns true after
        // filling it.
        class_2371<class_1799> items = class_2371.method_10213(27, class_1799.field_8037);
        if (t.shulkerContents.on() && ItemData.shulkerItems(stack, items)) {
            for (class_1799 s : items) {
                // Empty slots are skipped; each other stack becomes its count, "x ", then its
                // name, for example "5x stone".
                if (!s.method_7960()) lines.add(class_2561.method_43470(s.method_7947() + "x " + s.method_7964().getString()));
            }
        }
        // The food line comes last and only when the switch is on and foodValues returns non-null;
        // bread gives "Food: 5 hunger, 6.0 saturation".
        FoodValues f = t.foodValues.on() ? foodValues(stack) : null;
        if (f != null) lines.add(class_2561.method_43470(T.tr("enzonicclient.tooltips.food", f.nutrition(), f.saturation())));
    }

    /**
     * Returns three floats for the player's hunger state: two values read from class_1702, then
     * exhaustion from the subclass hook. field_1724 is read without a null check, so a player must
     * exist.
     */
    public float[] foodState() {
        class_1702 food = mc().field_1724.method_7344();
        return new float[] {food.method_7586(), food.method_7589(), exhaustion(food)};
    }

    /**
     * Passes the stack from method_6047 through the same foodValues hook as the tooltip, so the
     * preview and the tooltip show the same numbers.
     */
    public FoodValues heldFood() { return foodValues(mc().field_1724.method_6047()); }

    public void playAlert(float pitch) { ModernInfo.playAlert(pitch); }
    public String deathMessage(Object screen) { return ModernInfo.deathMessage(screen); }
    public List<String> disconnectKeys(Object screen) { return ModernInfo.disconnectKeys(screen); }
    public void connect(String address) { ModernInfo.connect(address); }
    /**
     * leaveWorld passes the client itself; the other calls here forward their arguments unchanged.
     */
    public void leaveWorld() { WorldSwitch.leave(mc()); }
    public boolean listenSounds() { return ModernInfo.listenSounds(); }
    /**
     * Biome at the player's block position in the current level; both field_1687 and field_1724
     * must be non-null.
     */
    public String biome() { return biomeId(mc().field_1687, mc().field_1724.method_24515()); }
    public String dimension() { return dimensionId(mc().field_1687); }

    /**
     * Builds a new list, in the chat component's order, with each kept line converted by the
     * chatContent hook, so the caller owns the list it gets.
     */
    public List<Object> chatMessages() {
        List<Object> out = new ArrayList<>();
        for (class_303 line : ((ChatHudAccessor) chatComponent()).allavel$messages()) out.add(chatContent(line));
        return out;
    }

    public ModernMusic music() { return music; }
    public MapTextures mapTextures() { return mapTextures; }

    /**
     * Stores the tint and then rewrites the hit-tint texture; HitColorModule calls this only when
     * its tint changes, so the rewrite does not repeat every tick.
     */
    public void setHitTint(Integer argb) {
        HitTint.set(argb);
        HitTintTexture.rewrite();
    }

    /**
     * Casts both wrapped objects to class_1799, so each ItemView must hold a stack; two dirt
     * stacks of counts 1 and 5 compare as the same item.
     */
    public boolean sameItem(ItemView a, ItemView b) { return ItemData.same((class_1799) a.stack, (class_1799) b.stack); }

    /** ContainerView over the game's container screen; clicks go through the interaction manager. */
    private final class ScreenView implements ContainerView {
        /**
         * The screen, its accessor view and its menu are captured once at construction, so the
         * view always describes that one screen object; stillOpen and menuOpen tell whether it is
         * still the current one.
         */
        private final class_465<?> screen;
        private final HandledScreenAccessor geo;
        private final class_1703 menu;

        ScreenView(class_465<?> screen) {
            this.screen = screen;
            this.geo = (HandledScreenAccessor) screen;
            this.menu = screen.method_17577();
        }

        /**
         * Turns a stack into an ItemSnap, or null when it is empty. The category is 0 for
         * class_1747 items, 1 when the class_9334.field_50075 component is present, 2 when
         * method_7914 returns 1, and 3 otherwise, and the first match wins. The second string is
         * the type id with ItemData.data appended, so stacks of one type with different data get
         * different strings.
         */
        private ItemSnap snap(class_1799 s) {
            if (s.method_7960()) return null;
            String type = s.method_41409().method_55840();
            int category = s.method_7909() instanceof class_1747 ? 0
                : s.method_57824(class_9334.field_50075) != null ? 1 : s.method_7914() == 1 ? 2 : 3;
            return new ItemSnap(type, type + ItemData.data(s), s.method_7947(), s.method_7914(), category,
                s.method_7964().getString());
        }

        public boolean inventoryScreen() { return screen instanceof class_490; }
        /**
         * stillOpen compares the client's current screen by identity; menuOpen compares the
         * player's open menu by identity and is false when there is no player.
         */
        public boolean stillOpen() { return mc().field_1755 == screen; }
        public boolean menuOpen() { return mc().field_1724 != null && mc().field_1724.field_7512 == menu; }
        public void close() { screen.method_25419(); }
        public int totalSlots() { return menu.field_7761.size(); }
        /**
         * The last 36 slots of every menu are taken to be the player's, so a 63-slot menu has 27
         * container slots.
         */
        public int containerSlots() { return totalSlots() - 36; }
        /**
         * On the inventory screen the player's main slots start at 9 instead of right after the
         * container part.
         */
        public int mainStart() { return inventoryScreen() ? 9 : containerSlots(); }
        /**
         * Copies the slot's current stack into a new ItemSnap at call time; later changes to the
         * slot do not reach it.
         */
        public ItemSnap item(int slot) { return snap(menu.field_7761.get(slot).method_7677()); }

        /**
         * One snapshot per slot, in slot order, with null for empty slots.
         */
        public ItemSnap[] items() {
            ItemSnap[] out = new ItemSnap[totalSlots()];
            for (int i = 0; i < out.length; i++) out[i] = item(i);
            return out;
        }

        /**
         * The stack held on the mouse cursor, converted by the same rules as the slots.
         */
        public ItemSnap cursor() { return snap(menu.method_34255()); }
        /**
         * Both clicks go through click with button 0 and differ only in the class_1713 action they
         * pass.
         */
        public void leftClick(int slot) { click(slot, class_1713.field_7790); }
        public void quickMove(int slot) { click(slot, class_1713.field_7794); }

        /**
         * Sends the click through the client's interaction manager, with the menu's field_7763 and
         * the player, and does not change the menu directly.
         */
        private void click(int slot, class_1713 action) {
            mc().field_1761.method_2906(menu.field_7763, slot, 0, action, mc().field_1724);
        }

        /**
         * Marks this screen on the enclosing platform; the next takeIgnoredRelease reads the mark
         * and clears it.
         */
        public void ignoreNextRelease() { ignoredRelease = screen; }
        /**
         * Position and image size come from the accessor, in screen pixels.
         */
        public int left() { return geo.allavel$left(); }
        public int top() { return geo.allavel$top(); }
        public int imageWidth() { return geo.allavel$imageWidth(); }
        public int imageHeight() { return geo.allavel$imageHeight(); }
        public int screenWidth() { return screen.field_22789; }
        public int screenHeight() { return screen.field_22790; }

        /**
         * True only when the accessor reports the screen as too narrow and the recipe book's
         * method_2605 also returns true; a screen that is not a RecipeBookScreenAccessor gives
         * false.
         */
        public boolean recipeBookCovers() {
            return screen instanceof RecipeBookScreenAccessor r && r.allavel$widthTooNarrow()
                && r.allavel$recipeBook().method_2605();
        }

        /**
         * Title box: x is 97 past the image's left edge on the inventory screen and 8 past it
         * otherwise, y is 6 below the top, the width is the title's text width and the height is
         * 9.
         */
        public int[] titleRect() {
            return new int[] {left() + (inventoryScreen() ? 97 : 8), top() + 6,
                Draw.textWidth(screen.method_25440().getString()), 9};
        }

        /**
         * The label box starts 8 past the left edge and 94 above the image's bottom edge, so an
         * image at top 50 with height 166 gives y 122; the inventory screen gets null.
         */
        public int[] inventoryLabelRect() {
            return inventoryScreen() ? null : new int[] {left() + 8, top() + imageHeight() - 94,
                Draw.textWidth(T.tr("container.inventory")), 9};
        }

        /**
         * Each widget from the screenWidgets hook becomes {x, y, width, height}, kept in the
         * hook's order.
         */
        public List<int[]> widgetRects() {
            List<int[]> out = new ArrayList<>();
            for (class_339 w : screenWidgets(screen)) {
                out.add(new int[] {w.method_46426(), w.method_46427(), w.method_25368(), w.method_25364()});
            }
            return out;
        }
    }
}
