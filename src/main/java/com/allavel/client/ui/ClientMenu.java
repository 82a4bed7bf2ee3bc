/*
 * Shows every module followed by its settings as one scrolling list of 14-pixel rows in a 240-wide
 * centred panel. A left click switches a module or a BoolSetting, cycles a ChoiceSetting, or
 * starts binding a KeySetting, and Escape returns to the parent screen. The row list is rebuilt
 * from AllavelClient on every render, click and scroll, so render and click map a y position to
 * the same row. waiting holds the key setting that is waiting for its next key press.
 */
package com.allavel.client.ui;

import com.allavel.client.AllavelClient;
import com.allavel.client.core.config.BoolSetting;
import com.allavel.client.core.config.ChoiceSetting;
import com.allavel.client.core.config.KeySetting;
import com.allavel.client.module.Module;
import com.allavel.client.platform.Canvas;
import com.allavel.client.platform.KeyInput;
import com.allavel.client.platform.UiRoot;

import java.util.ArrayList;
import java.util.List;

/** The client menu: the modules and their settings. */
public final class ClientMenu implements UiRoot {
    private static final int W = 240, ROW = 14, TOP = 24;
    private final Object parent;
    /**
     * scroll is in pixels, kept by mouseScrolled between 0 and the height that overflows the
     * panel.
     */
    private int width, height, scroll;
    private KeySetting waiting;

    public ClientMenu(Object parent) { this.parent = parent; }

    /**
     * Flattens the list as a module, then its settings, then the next module, all in registry
     * order.
     */
    private static List<Object> rows() {
        List<Object> rows = new ArrayList<>();
        for (Module m : AllavelClient.modules()) {
            rows.add(m);
            rows.addAll(m.settings());
        }
        return rows;
    }

    public void init(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void render(Canvas c, int mouseX, int mouseY, float delta) {
        // Centres the panel; on a 427-wide screen x is 93.
        int x = (width - W) / 2;
        c.fill(x, 4, x + W, height - 4, 0xE0101014);
        List<Object> rows = rows();
        for (int i = 0; i < rows.size(); i++) {
            // Row i sits at TOP + 14 × i − scroll; rows that scroll above TOP or reach past the
            // bottom margin are skipped whole, not clipped.
            int y = TOP + i * ROW - scroll;
            if (y < TOP || y > height - ROW) continue;
            Object row = rows.get(i);
            String label, value;
            if (row instanceof Module m) {
                c.sprite(m.icon, x + 4, y + 1, 12, 12, 16, 0xFFFFFFFF);
                label = T.tr("enzonicclient.module." + m.id);
                value = onOff(m.switchedOn());
            } else {
                label = T.option(((com.allavel.client.core.config.Setting) row).id);
                // Choices whose value is all digits, such as a factor of "4", are shown as they
                // are, and other values go through the option translations. Anything that is
                // neither a switch nor a choice is treated as a KeySetting: it shows the
                // press-a-key prompt while it is being bound, and otherwise its translated key
                // name.
                value = row instanceof BoolSetting b ? onOff(b.on()) : row instanceof ChoiceSetting s ? (s.get().matches("\\d+") ? s.get() : T.option(s.get()))
                    : row == waiting ? T.tr("enzonicclient.menu.pressKey") : T.tr(((KeySetting) row).name());
            }
            c.text(label, x + 20, y + 3, 0xFFFFFFFF, true);
            // Values are right-aligned 6 pixels from the panel's right edge by measuring their
            // text width.
            c.text(value, x + W - 6 - Draw.textWidth(value), y + 3, 0xFFE0E0E0, true);
        }
    }

    private static String onOff(boolean on) { return T.tr(on ? "enzonicclient.menu.on" : "enzonicclient.menu.off"); }

    public boolean mouseClicked(double mx, double my, int button) {
        // The row index reverses render's formula, floor((my − 24 + scroll) / 14); with scroll 0,
        // my 40 gives row 1.
        int x = (width - W) / 2, i = (int) Math.floor((my - TOP + scroll) / ROW);
        List<Object> rows = rows();
        // Clicks above TOP are refused, and scroll is never negative, so the index cannot go below
        // 0.
        if (button != 0 || mx < x || mx >= x + W || my < TOP || i >= rows.size()) return false;
        Object row = rows.get(i);
        if (row instanceof Module m) m.toggle();
        else if (row instanceof BoolSetting b) b.toggle();
        else if (row instanceof ChoiceSetting s) s.cycle();
        else waiting = (KeySetting) row;
        return true;
    }

    public boolean mouseScrolled(double x, double y, double amount) {
        // The largest scroll is the total row height minus the visible height, and never less than
        // 0; 40 rows on a 240-high screen give 560 − 212 = 348.
        int max = Math.max(0, rows().size() * ROW - (height - 4 - TOP));
        // A positive amount scrolls back toward the top by one row per unit; the value is clamped
        // and then truncated to an int.
        scroll = (int) Math.max(0, Math.min(max, scroll - amount * ROW));
        return true;
    }

    public boolean keyPressed(KeyInput key) {
        boolean escape = key.name().equals("key.keyboard.escape");
        // While a binding is pending every key is taken, Escape included: Escape clears the
        // binding to key.keyboard.unknown, and the menu stays open.
        if (waiting != null) {
            waiting.set(escape ? "key.keyboard.unknown" : key.name());
            waiting = null;
        } else if (escape) {
            // With no binding pending, Escape restores the parent passed to the constructor.
            AllavelClient.platform().setScreen(parent);
        } else {
            // Other keys are reported as unused, so the caller can handle them.
            return false;
        }
        return true;
    }
}
