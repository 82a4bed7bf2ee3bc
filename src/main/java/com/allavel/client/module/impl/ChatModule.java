/*
 * The hooks read this module's settings and the history panel. key toggles and pages the panel,
 * render draws up to ROWS messages starting at scroll, and click hit-tests the last panel drawn.
 * Reopening the chat screen closes the panel and resets it to the start.
 */
package com.allavel.client.module.impl;

import com.allavel.client.AllavelClient;
import com.allavel.client.core.config.BoolSetting;
import com.allavel.client.core.config.ChoiceSetting;
import com.allavel.client.module.Category;
import com.allavel.client.platform.Canvas;

import java.util.List;

/** Keeps chat on disconnect, its line limit, and the history panel (Ctrl+H). */
public final class ChatModule extends com.allavel.client.module.Module {
    static final int ROWS = 12;
    public final BoolSetting keep = setting(new BoolSetting("keepOnDisconnect", true));
    public final ChoiceSetting limit = setting(new ChoiceSetting("lineLimit", "500", "200", "500", "1000"));
    private boolean open;
    private int scroll;
    private int[] panel = {0, 0, 0, 0};

    public ChatModule() { super("chat", Category.CHAT, "chat", true, null); }

    public void opened() {
        open = false;
        scroll = 0;
    }

    public boolean key(String keyName, boolean ctrl) {
        if (ctrl && keyName.equals("key.keyboard.h")) {
            open = !open;
            scroll = 0;
            return true;
        }
        if (!open) return false;
        int size = AllavelClient.platform().chatMessages().size();
        switch (keyName) {
            // Page up stops once the last page is full: with 30 messages, scroll goes 0, 12, then
            // 18. With fewer than 12 messages it stays at 0.
            case "key.keyboard.page.up" -> scroll = Math.max(0, Math.min(scroll + ROWS, size - ROWS));
            case "key.keyboard.page.down" -> scroll = Math.max(0, scroll - ROWS);
            default -> { return false; }
        }
        return true;
    }

    public void render(Canvas c) {
        if (!open) return;
        List<Object> messages = AllavelClient.platform().chatMessages();
        panel = new int[] {4, 4, c.width() / 2, ROWS * 10 + 6};
        c.fill(panel[0], panel[1], panel[0] + panel[2], panel[1] + panel[3], 0xC0101010);
        for (int i = 0; i < ROWS && scroll + i < messages.size(); i++) {
            // Row i goes ROWS-1-i lines down, so the message at scroll sits at the bottom and the
            // ones after it stack above.
            c.richText(messages.get(scroll + i), panel[0] + 3, panel[1] + 3 + (ROWS - 1 - i) * 10, 0xFFFFFFFF, true);
        }
    }

    public boolean click(double x, double y) {
        // panel is all zeros until the first render, and a zero-size rect contains no point, so
        // earlier clicks return false.
        return open && com.allavel.client.core.container.ButtonLayout.inside(panel, x, y);
    }
}
