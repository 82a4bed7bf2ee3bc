package net.fabricmc.fabric.api.client.screen.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_437;

/** Stand-in for Fabric API's ScreenKeyboardEvents. */
public final class ScreenKeyboardEvents {
    public static Event<AllowKeyPress> allowKeyPress(class_437 screen) {
        return Screens.event(screen, AllowKeyPress.class, ls -> (s, k, sc, m) -> ls.stream().allMatch(l -> l.allowKeyPress(s, k, sc, m)));
    }

    public interface AllowKeyPress {
        boolean allowKeyPress(class_437 screen, int key, int scancode, int modifiers);
    }
}
