package net.fabricmc.fabric.api.client.screen.v1;

import java.util.List;
import java.util.function.Function;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_339;
import net.minecraft.class_437;

/** Stand-in for Fabric API's Screens, and its per-screen events. */
public final class Screens {
    public static List<class_339> getButtons(class_437 screen) { return screen.fabric$buttons; }

    /**
     * Not in Fabric API: makes each screen's event on first request.
     */
    @SuppressWarnings("unchecked")
    static <T> Event<T> event(class_437 screen, Class<T> type, Function<List<T>, T> invoker) {
        return (Event<T>) screen.fabric$events.computeIfAbsent(type, k -> new Event<>(invoker));
    }
}
