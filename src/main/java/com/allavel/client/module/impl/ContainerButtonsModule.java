/*
 * Puts action buttons on container screens and starts each action from a button click or from a
 * bound key on the tick it goes down. Only one job is driven from tick: either a quick-move plan
 * that shift-moves single slots through the view, or a sort job that clicks slots. The sort always
 * takes priority, and starting a sort drops any queued plan. Button rects are cached per screen
 * and rebuilt only when the layout key changes. beforeClose can postpone a screen close while a
 * cancelled sort still holds items, and tickSort closes the menu later.
 */
package com.allavel.client.module.impl;

import com.allavel.client.AllavelClient;
import com.allavel.client.core.config.BoolSetting;
import com.allavel.client.core.config.ChoiceSetting;
import com.allavel.client.core.config.KeySetting;
import com.allavel.client.core.container.ButtonLayout;
import com.allavel.client.core.container.ItemSnap;
import com.allavel.client.core.container.Matching;
import com.allavel.client.core.container.QuickMovePlan;
import com.allavel.client.core.container.SortJob;
import com.allavel.client.core.container.SortOrder;
import com.allavel.client.core.util.Colors;
import com.allavel.client.input.Keys;
import com.allavel.client.module.Category;
import com.allavel.client.platform.Canvas;
import com.allavel.client.platform.ContainerView;
import com.allavel.client.platform.Game;
import com.allavel.client.ui.Draw;
import com.allavel.client.ui.T;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Buttons in container screens (Sort / Take Matching / Store Matching /
 * Take All / Store All, and a compact inventory sort) plus the progressive
 * chest sorter.
 *
 * <p>The button rects are cached per open screen and recomputed only when the
 * layout key changes.
 */
public final class ContainerButtonsModule extends com.allavel.client.module.Module {

    /**
     * Each constant's lang suffix completes the tooltip key "enzonicclient.containers." + lang.
     * Declaration order sets the order of the button row and of hit testing, and the ordinal is
     * this action's bit in the layout key.
     */
    public enum Action {
        SORT("sort"),
        TAKE_MATCHING("take_matching"),
        STORE_MATCHING("store_matching"),
        TAKE_ALL("take_all"),
        STORE_ALL("store_all"),
        SORT_INVENTORY("sort_inventory");

        final String lang;

        Action(String lang) {
            this.lang = lang;
        }
    }

    /**
     * Only four actions get a toggle; TAKE_ALL and STORE_ALL have none, so allowed treats them as
     * always enabled.
     */
    private final Map<Action, BoolSetting> toggles = new EnumMap<>(Action.class);
    /**
     * Every action gets a key here; tick calls keys.get(a).name() for every value, so an action
     * without an entry would cause a NullPointerException.
     */
    private final Map<Action, KeySetting> keys = new EnumMap<>(Action.class);
    private final ChoiceSetting sortOrder;

    /**
     * Pending quick-move plan and the view it acts on; both are cleared together once the plan
     * finishes or its screen closes.
     */
    private QuickMovePlan plan;
    private ContainerView planView;
    /** Item types a TAKE_MATCHING/STORE_MATCHING plan may move; {@code null} = all. */
    private Set<String> planTypes;
    /**
     * Running sort job, its view and the action that started it; endSort resets all three
     * together.
     */
    private SortJob sort;
    private ContainerView sortView;
    private Action sortAction;
    /** Set when the screen was closed mid-sort while carrying; the menu is closed
     * once the sort ends or after a bounded wait. */
    private boolean closeAfterSort;
    /**
     * Ticks counted while closeAfterSort is set; more than 40 ends the sort even if it is
     * unfinished.
     */
    private int closeWaitTicks;

    /**
     * Key state from the previous tick, so an action starts only on the press edge.
     */
    private final Map<Action, Boolean> wasDown;
    /** Summary of the last finished sort. */
    public static volatile String lastSortResult = "";

    // Per-screen cached view and button rects.
    private Object viewScreen;
    /**
     * Cached view for viewScreen, matched by object identity.
     */
    private ContainerView screenView;
    /**
     * View the cached rects belong to; a new view forces a rebuild even when the key matches.
     */
    private ContainerView rectsView;
    /** Layout key the cached rects were computed for. */
    private final int[] rectsKey;
    /** Reused buffer for the current key. */
    private final int[] keyNow;
    private Map<Action, int[]> rects;

    public ContainerButtonsModule() {
        super("containers", Category.GAMEPLAY, "itemcounter", true, null);
        toggle(Action.TAKE_MATCHING, "takeMatching");
        toggle(Action.STORE_MATCHING, "storeMatching");
        toggle(Action.SORT, "sortContainer");
        toggle(Action.SORT_INVENTORY, "sortInventory");
        // Sort order defaults to CATEGORY and offers the category, name and amount ids.
        sortOrder = setting(new ChoiceSetting("sortOrder", SortOrder.CATEGORY.id,
                SortOrder.CATEGORY.id, SortOrder.NAME.id, SortOrder.AMOUNT.id));
        key(Action.TAKE_ALL, "takeAllKey");
        key(Action.STORE_ALL, "storeAllKey");
        key(Action.TAKE_MATCHING, "takeMatchingKey");
        key(Action.STORE_MATCHING, "storeMatchingKey");
        key(Action.SORT, "sortKey");
        key(Action.SORT_INVENTORY, "sortInventoryKey");
        wasDown = new EnumMap<>(Action.class);
        // Both buffers hold the eight values layoutKey writes, k[0] to k[7].
        rectsKey = new int[8];
        keyNow = new int[8];
    }

    private void toggle(Action a, String id) {
        // Every toggle starts enabled.
        toggles.put(a, setting(new BoolSetting(id, true)));
    }

    private void key(Action a, String id) {
        // Keys start as the unknown key, so no key action runs until one is bound.
        keys.put(a, setting(new KeySetting(id, "key.keyboard.unknown")));
    }

    /**
     * Returns null while the module is disabled or the client isn't ready; otherwise the platform
     * lookup runs once per new screen object and is reused after that.
     */
    public ContainerView viewOf(Object screen) {
        if (!enabled() || !AllavelClient.isReady()) {
            return null;
        }
        if (screen != viewScreen) {
            viewScreen = screen;
            screenView = AllavelClient.platform().containerView(screen);
        }
        return screenView;
    }

    /**
     * Maps the stored choice id back to its SortOrder.
     */
    public SortOrder order() {
        return SortOrder.of(sortOrder.get());
    }

    // --- actions ---

    private boolean allowed(Action a, ContainerView v) {
        if (v == null) {
            return false;
        }
        // A plain inventory screen accepts only SORT_INVENTORY.
        if (v.inventoryScreen() && a != Action.SORT_INVENTORY) {
            return false;
        }
        BoolSetting on = toggles.get(a);
        return on == null || on.on();
    }

    // --- Tick: drive plans ---

    @Override
    public void tick(Game game) {
        Object screen = AllavelClient.platform().currentScreen();
        ContainerView view = screen == null ? null : viewOf(screen);

        for (Action a : Action.values()) {
            // Without a container view no key counts as down, so wasDown resets and the first
            // press on the next screen still fires.
            boolean down = view != null && Keys.isDown(keys.get(a).name());
            Boolean was = wasDown.get(a);
            if (down && (was == null || !was)) {
                start(view, a);
            }
            wasDown.put(a, down);
        }

        // The per-tick click or move budget depends only on whether the game is singleplayer.
        int budget = QuickMovePlan.perTick(game.singleplayer());
        // A running sort uses the whole tick; the plan is not stepped that tick.
        if (sort != null) {
            tickSort(budget);
            return;
        }
        if (plan == null) {
            return;
        }
        // A plan whose screen closed is dropped without finishing.
        if (planView == null || !planView.stillOpen()) {
            plan = null;
            planView = null;
            return;
        }
        // The fields are copied to finals so the lambda reads the values from the start of this
        // step.
        final ContainerView v = planView;
        final Set<String> types = planTypes;
        // The callback skips empty slots and items whose type is outside planTypes by returning
        // false; otherwise it quick-moves the slot and returns true.
        plan.step(budget, slot -> {
            ItemSnap it = v.item(slot);
            if (it == null || (types != null && !types.contains(it.type))) {
                return false;
            }
            v.quickMove(slot);
            return true;
        });
        if (plan.done()) {
            plan = null;
            planView = null;
            planTypes = null;
        }
    }

    private void tickSort(int budget) {
        final ContainerView v = sortView;
        // If the menu itself is gone, the sort ends as "menu closed" and no close call is made.
        if (v == null || !v.menuOpen()) {
            endSort("menu closed");
            return;
        }
        // A screen that stopped showing without a postponed close cancels the job, but the step
        // below still runs after the cancel.
        if (!closeAfterSort && !v.stillOpen()) {
            sort.cancel();
        }
        // Adapter that lets SortJob read and click slots only through the view.
        sort.step(new SortJob.Menu() {
            @Override
            public ItemSnap get(int slot) {
                return v.item(slot);
            }

            // Reads the menu once and picks out the requested slots.
            @Override
            public ItemSnap[] get(int[] slots) {
                // Reads the menu once; negative or out-of-range slot numbers come back as null.
                ItemSnap[] all = v.items();
                ItemSnap[] out = new ItemSnap[slots.length];
                for (int i = 0; i < slots.length; i++) {
                    out[i] = slots[i] >= 0 && slots[i] < all.length ? all[slots[i]] : null;
                }
                return out;
            }

            @Override
            public ItemSnap cursor() {
                return v.cursor();
            }

            @Override
            public void leftClick(int slot) {
                v.leftClick(slot);
            }
        }, budget);

        if (closeAfterSort) {
            closeWaitTicks++;
        }
        // With a postponed close, the wait stops the sort on the 41st tick, when closeWaitTicks
        // becomes 41.
        if (sort.done() || (closeAfterSort && closeWaitTicks > 40)) {
            // Saved before endSort, because endSort resets closeAfterSort.
            boolean close = closeAfterSort;
            // sort.end() is read here because endSort sets sort to null.
            endSort(sort.end().name());
            // A close postponed by beforeClose is carried out now.
            if (close) {
                v.close();
            }
        }
    }

    /**
     * Writes the summary only when a sort exists, then resets every sort field, including the
     * postponed-close state.
     */
    private void endSort(String why) {
        if (sort != null) {
            lastSortResult = String.format(Locale.ROOT, "end=%s clicks=%d replans=%d action=%s (%s)",
                    sort.end(), sort.clicks(), sort.replans(), sortAction, why);
            AllavelClient.LOGGER.info("Allavel Client: sort finished: " + lastSortResult);
        }
        sort = null;
        sortView = null;
        sortAction = null;
        closeAfterSort = false;
        closeWaitTicks = 0;
    }

    private void start(ContainerView view, Action a) {
        if (!allowed(a, view)) {
            return;
        }
        // While a sort runs, every other action is ignored, and pressing the same sort action
        // again cancels it.
        if (sort != null) {
            if ((a == Action.SORT || a == Action.SORT_INVENTORY) && a == sortAction) {
                sort.cancel();
            }
            return;
        }
        // Container slots are 0 to c-1, and the player slots follow them.
        int c = view.containerSlots();
        switch (a) {
            // The spare slots are the 27 right after the container, range(c, c+27); with c = 27
            // the region is 0 to 26 and the spare is 27 to 53.
            case SORT -> startSort(view, a, range(0, c), range(c, c + 36 - 9));
            case TAKE_MATCHING -> {
                ItemSnap[] menu = view.items();
                // Types are collected from the 36 player slots after the container.
                queue(view, QuickMovePlan.of(Matching.takeMatching(menu, c)),
                        Matching.types(menu, c, c + 36));
            }
            case STORE_MATCHING -> {
                ItemSnap[] menu = view.items();
                // Types are collected from the container slots; the shift state is passed on to
                // the matching rule.
                queue(view, QuickMovePlan.of(Matching.storeMatching(menu, c, Keys.isShiftDown())),
                        Matching.types(menu, 0, c));
            }
            // The all-moves use no type filter, so any non-empty slot is moved.
            case TAKE_ALL -> queue(view, QuickMovePlan.takeAll(c), null);
            case STORE_ALL -> queue(view,
                    QuickMovePlan.storeAll(c, view.totalSlots(), Keys.isShiftDown()), null);
            // Only SORT_INVENTORY reaches here, since allowed and the cases above cover the rest.
            default -> {
                int m = view.mainStart();
                // Sorts the main inventory; an open container's slots serve as
                // spare room, the plain inventory screen has none.
                startSort(view, a, range(m, m + 27),
                        view.inventoryScreen() ? new int[0] : range(0, c));
            }
        }
    }

    /**
     * Replaces any pending plan; the types are copied into a new set, so later changes to the
     * caller's set have no effect.
     */
    private void queue(ContainerView view, QuickMovePlan p, Set<String> types) {
        plan = p;
        planView = view;
        planTypes = types == null ? null : new HashSet<>(types);
    }

    /**
     * Clears the plan, so a sort never runs alongside a quick move.
     */
    private void startSort(ContainerView view, Action a, int[] region, int[] spare) {
        plan = null;
        planView = null;
        sort = new SortJob(region, spare, order());
        sortView = view;
        sortAction = a;
    }

    /**
     * Gives from to to-1 in order, for example range(3, 6) gives {3, 4, 5}, and an empty array
     * when to is not above from.
     */
    private static int[] range(int from, int to) {
        int[] r = new int[Math.max(0, to - from)];
        for (int i = 0; i < r.length; i++) {
            r[i] = from + i;
        }
        return r;
    }

    public boolean busy() {
        return plan != null || sort != null;
    }

    public boolean sorting() {
        return sort != null;
    }

    /** Whether a running sort is holding items on the cursor. */
    public boolean sortCarrying() {
        return sort != null && sort.carrying();
    }

    public int sortClicks() {
        // Returns -1 when no sort is running.
        return sort == null ? -1 : sort.clicks();
    }

    // --- Buttons ---

    /**
     * Called before a screen closes. Returning {@code true} postpones the close
     * while a cancelled sort still carries items; the menu is then closed once
     * the sort ends or the wait runs out.
     */
    public boolean beforeClose(Object screen) {
        // Nothing to protect, so the close goes ahead at once.
        if (sort == null || sortView == null || !sortView.stillOpen()) {
            return false;
        }
        // Any close request cancels the sort first.
        sort.cancel();
        // Items on the cursor, or a close already postponed, keep the screen open; otherwise the
        // sort ends now and the close proceeds.
        if (sort.carrying() || closeAfterSort) {
            closeAfterSort = true;
            return true;
        }
        endSort("screen closed");
        return false;
    }

    /**
     * Empty on the inventory screen; SORT_INVENTORY is left out because layout places it as its
     * own button.
     */
    private List<Action> rowActions(ContainerView v) {
        List<Action> out = new ArrayList<>();
        if (v.inventoryScreen()) {
            return out;
        }
        for (Action a : Action.values()) {
            if (a != Action.SORT_INVENTORY && allowed(a, v)) {
                out.add(a);
            }
        }
        return out;
    }

    /**
     * Everything the button positions depend on. If the key is unchanged, the
     * previous rects are still correct; if it changed, they're recomputed.
     */
    private void layoutKey(ContainerView v, int[] k) {
        k[0] = v.left();
        k[1] = v.top();
        k[2] = v.imageWidth();
        k[3] = v.imageHeight();
        k[4] = v.screenWidth();
        k[5] = v.screenHeight();
        k[6] = v.recipeBookCovers() ? 1 : 0;
        // The set of allowed actions can change without the geometry changing,
        // so it is part of the key.
        int bits = 0;
        for (Action a : Action.values()) {
            if (allowed(a, v)) {
                // Six actions fill the low six bits, so toggling a setting changes the key even if
                // the geometry stays the same.
                bits |= 1 << a.ordinal();
            }
        }
        k[7] = bits;
    }

    /**
     * Button rects for this screen, recomputed only when the layout has actually
     * changed. Returns an unmodifiable, cached map.
     */
    public Map<Action, int[]> buttonRects(Object screen) {
        ContainerView v = viewOf(screen);
        if (v == null) {
            return Collections.emptyMap();
        }
        // Reuse the rects unless the view or the layout key has changed.
        layoutKey(v, keyNow);
        // Both the view identity and the key values must match for the cached rects to be reused.
        if (v != rectsView || !Arrays.equals(keyNow, rectsKey)) {
            rects = Collections.unmodifiableMap(layout(v));
            rectsView = v;
            // Copying, rather than sharing the array, keeps keyNow free to be overwritten on the
            // next call.
            System.arraycopy(keyNow, 0, rectsKey, 0, keyNow.length);
        }
        return rects;
    }

    /** Lay out row + inventory sort for the current screen, avoiding every widget rect. */
    private Map<Action, int[]> layout(ContainerView v) {
        Map<Action, int[]> out = new EnumMap<>(Action.class);
        int[] image = {v.left(), v.top(), v.imageWidth(), v.imageHeight()};

        List<Action> row = rowActions(v);
        // titleRow may return null, and then the row gets no buttons and adds nothing to avoid.
        ButtonLayout.Placement p = ButtonLayout.titleRow(row.size(), image, v.titleRect(),
                v.widgetRects(), v.screenWidth(), v.screenHeight());
        // Copied so that adding rects here leaves the view's own list unchanged.
        List<int[]> avoid = new ArrayList<>(v.widgetRects());
        if (p != null) {
            for (int i = 0; i < row.size(); i++) {
                out.put(row.get(i), p.button(i));
            }
            // The row's outer bounds are avoided so the inventory sort button can't overlap it.
            avoid.add(p.bounds());
        }

        // The inventory sort button is hidden while the recipe book covers the screen.
        if (allowed(Action.SORT_INVENTORY, v) && !v.recipeBookCovers()) {
            int[] label = v.inventoryLabelRect();
            if (label != null) {
                avoid.add(label);
            }
            avoid.add(v.titleRect());
            // On the inventory screen y is top+70; otherwise it is 2 above the label, or, without
            // a label, top+imageHeight-96, for example 50+166-96 = 120.
            int y = v.inventoryScreen()
                    ? v.top() + 70
                    : (label != null ? label[1] - 2 : v.top() + v.imageHeight() - 96);
            ButtonLayout.Placement q = ButtonLayout.single(image, y, avoid,
                    v.screenWidth(), v.screenHeight());
            if (q != null) {
                out.put(Action.SORT_INVENTORY, q.button(0));
            }
        }
        return out;
    }

    /**
     * Returns the first rect containing the point, in enum order, or null.
     */
    private Action hit(Map<Action, int[]> rects, double x, double y) {
        for (Map.Entry<Action, int[]> e : rects.entrySet()) {
            if (ButtonLayout.inside(e.getValue(), x, y)) {
                return e.getKey();
            }
        }
        return null;
    }

    public void render(Object screen, Canvas c, int mouseX, int mouseY) {
        ContainerView v = viewOf(screen);
        if (v == null) {
            return;
        }
        Map<Action, int[]> rects = buttonRects(screen);
        Action hover = hit(rects, mouseX, mouseY);
        // Button drawing goes on a new layer above what the screen has already drawn.
        c.nextLayer();
        for (Map.Entry<Action, int[]> e : rects.entrySet()) {
            Action a = e.getKey();
            int[] r = e.getValue();
            int x = r[0];
            int y = r[1];
            int w = r[2];
            int h = r[3];
            boolean hv = hover == a;
            boolean running = sort != null && sortAction == a;
            // An outer fill followed by an inset fill leaves a 1-pixel border.
            c.fill(x, y, x + w, y + h, hv ? 0xFF5A5A5A : 0xFF8B8B8B);
            c.fill(x + 1, y + 1, x + w - 1, y + h - 1, hv ? 0xFF2C2C2C : 0xFF3A3A3A);
            if (running) {
                // The bar fills the inner width in proportion to the sort's progress; with w = 20
                // and progress 0.5 it is round(18 × 0.5) = 9 pixels.
                int pw = Math.round((w - 2) * sort.progress());
                c.fill(x + 1, y + 1, x + 1 + pw, y + h - 1, Colors.fade(0xFF22C55E, 0.45));
            }
            int col = hv ? 0xFF22C55E : 0xFFE0E0E0;
            icon(c, a, x + w / 2, y + h / 2, running, col);
        }
        if (hover != null) {
            tooltip(c, hover, mouseX, mouseY);
        }
    }

    private void tooltip(Canvas c, Action a, int mouseX, int mouseY) {
        String tip;
        if (sort != null && sortAction == a) {
            int done = sort.clicks();
            // The remaining estimate is clamped at zero, so the shown total is never below the
            // clicks already done.
            int left = Math.max(0, sort.remainingEstimate());
            tip = T.tr("enzonicclient.containers.sorting", done, done + left);
        } else if (a == Action.SORT || a == Action.SORT_INVENTORY) {
            // Sort tooltips add the selected order's translated option name.
            tip = T.tr("enzonicclient.containers." + a.lang) + " (" + T.option(order().id) + ")";
        } else {
            tip = T.tr("enzonicclient.containers." + a.lang);
        }
        int tw = Draw.textWidth(tip) + 8;
        // Keeps the tooltip at least 2 pixels from the right edge, and at least 2 from the top on
        // the next line.
        int tx = Math.min(mouseX + 8, c.width() - tw - 2);
        int ty = Math.max(2, mouseY - 16);
        c.nextLayer();
        c.fill(tx, ty, tx + tw, ty + 13, 0xF0100010);
        c.fill(tx, ty, tx + tw, ty + 1, Colors.fade(0xFF22C55E, 0.8));
        c.text(tip, tx + 4, ty + 3, 0xFFFFFFFF, true);
    }

    /** Tiny vector glyphs for the buttons. */
    private static void icon(Canvas c, Action a, int cx, int cy, boolean running, int argb) {
        // A running button shows an X made of two 5-pixel diagonals, from -2 to +2 around the
        // center.
        if (running) {
            for (int i = -2; i <= 2; i++) {
                c.fill(cx + i, cy + i, cx + i + 1, cy + i + 1, argb);
                c.fill(cx + i, cy - i, cx + i + 1, cy - i + 1, argb);
            }
            return;
        }
        switch (a) {
            case TAKE_MATCHING -> {
                arrow(c, cx - 2, cy, true, argb);
                equals(c, cx + 2, cy, argb);
            }
            case STORE_MATCHING -> {
                arrow(c, cx - 2, cy, false, argb);
                equals(c, cx + 2, cy, argb);
            }
            case TAKE_ALL -> arrow(c, cx, cy, true, argb);
            case STORE_ALL -> arrow(c, cx, cy, false, argb);
            default -> {
                // A small "order" glyph for both sort buttons.
                for (int i = 0; i < 3; i++) {
                    // Three bars 3 pixels apart that narrow by 2 pixels each: 7, 5 and 3 pixels
                    // wide.
                    c.fill(cx - 3, cy - 3 + i * 3, cx - 3 + 7 - i * 2, cy - 2 + i * 3, argb);
                }
            }
        }
    }

    private static void equals(Canvas c, int x, int cy, int argb) {
        // Two 3-pixel bars, one just above cy and one just below it.
        c.fill(x, cy - 1, x + 3, cy, argb);
        c.fill(x, cy + 1, x + 3, cy + 2, argb);
    }

    private static void arrow(Canvas c, int cx, int cy, boolean down, int argb) {
        // The stem sits on the side opposite the head, 4 pixels long.
        if (down) {
            c.fill(cx, cy - 4, cx + 1, cy, argb);
        } else {
            c.fill(cx, cy + 1, cx + 1, cy + 5, argb);
        }
        for (int r = 0; r < 3; r++) {
            // The head rows are 1, 3 and 5 pixels wide, with the widest row nearest the stem, so a
            // down arrow points down.
            int y = down ? cy + 2 - r : cy - 2 + r;
            c.fill(cx - r, y, cx + r + 1, y + 1, argb);
        }
    }

    /** A button's center, or {@code null} if it isn't shown. */
    public int[] buttonPoint(Object screen, Action a) {
        int[] r = buttonRects(screen).get(a);
        // The center uses integer division, so it rounds down for odd sizes.
        return r == null ? null : new int[] {r[0] + r[2] / 2, r[1] + r[3] / 2};
    }

    /** Left click over a button. Returns whether it was consumed. */
    public boolean click(Object screen, double x, double y, int button) {
        // Only the primary button, button 0, is handled.
        if (button != 0) {
            return false;
        }
        ContainerView v = viewOf(screen);
        if (v == null) {
            return false;
        }
        Action a = hit(buttonRects(screen), x, y);
        if (a == null) {
            return false;
        }
        // The view is told to ignore the release of this click before the action starts.
        v.ignoreNextRelease();
        start(v, a);
        return true;
    }
}
