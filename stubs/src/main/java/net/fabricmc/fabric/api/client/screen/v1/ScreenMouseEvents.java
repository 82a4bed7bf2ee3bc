package net.fabricmc.fabric.api.client.screen.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_437;

/** Stand-in for Fabric API's ScreenMouseEvents. */
public final class ScreenMouseEvents {
    public static Event<AllowMouseClick> allowMouseClick(class_437 screen) {
        return Screens.event(screen, AllowMouseClick.class, ls -> (s, x, y, b) -> ls.stream().allMatch(l -> l.allowMouseClick(s, x, y, b)));
    }

    public static Event<AllowMouseRelease> allowMouseRelease(class_437 screen) {
        return Screens.event(screen, AllowMouseRelease.class, ls -> (s, x, y, b) -> ls.stream().allMatch(l -> l.allowMouseRelease(s, x, y, b)));
    }

    public interface AllowMouseClick {
        boolean allowMouseClick(class_437 screen, double mouseX, double mouseY, int button);
    }

    public interface AllowMouseRelease {
        boolean allowMouseRelease(class_437 screen, double mouseX, double mouseY, int button);
    }
}
