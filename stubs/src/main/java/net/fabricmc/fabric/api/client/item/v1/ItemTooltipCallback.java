package net.fabricmc.fabric.api.client.item.v1;

import java.util.List;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

/** Stand-in for Fabric API's ItemTooltipCallback. */
public interface ItemTooltipCallback {
    Event<ItemTooltipCallback> EVENT = new Event<>(ls -> (s, c, t, lines) -> ls.forEach(l -> l.getTooltip(s, c, t, lines)));

    /**
     * Context and type are untyped here.
     */
    void getTooltip(class_1799 stack, Object context, Object type, List<class_2561> lines);
}
