/*
 * Drives the client mod without the game. boot builds a minimal client, reads the first client
 * entry point from fabric.mod.json and runs its initializer, so it must run before any other
 * helper, since they all read mc. The helpers then open a chest screen, fire the stub events for
 * clicks, keys, ticks and HUD frames, and return what the draw context logged.
 */
package host;

import com.allavel.client.AllavelClient;
import com.allavel.client.hud.HudRenderer;
import com.allavel.client.mixin.*;
import com.allavel.client.module.Module;
import com.allavel.client.module.impl.ContainerButtonsModule;
import com.allavel.client.module.impl.ContainerButtonsModule.Action;
import com.allavel.client.module.impl.SoundRadarModule;
import com.allavel.client.platform.CanvasImpl;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.*;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.screen.v1.*;
import net.minecraft.*;

/** The host run: the game's and Fabric Loader's part; args are chest slots (item*count, "-" empty). */
public final class HostRun {
    public static class_310 mc;
    public static boolean released;
    private static final Map<String, class_1792> ITEMS = new HashMap<>();

    // Where Fabric applies an accessor mixin, the host hands in a subclass that implements it.
    public static final class Overlay extends class_4608 implements OverlayTextureAccessor {
        public class_1043 allavel$texture() { return field_21013; }
    }

    public static final class Chat extends class_338 implements ChatHudAccessor {
        public List<class_303> allavel$messages() { return field_2061; }
    }

    public static final class Hunger extends class_1702 implements FoodDataAccessor {
        public float allavel$exhaustion() { return field_7752; }
        public void exhaust(float e) { field_7752 = e; }
    }

    public static final class Death extends class_418 implements DeathScreenAccessor {
        public Death(class_2561 cause) { super(cause); }
        public class_2561 allavel$causeOfDeath() { return field_2450; }
    }

    interface Handled extends HandledScreenAccessor {
        private class_465<?> s() { return (class_465<?>) this; }
        default int allavel$left() { return s().field_2776; }
        default int allavel$top() { return s().field_2800; }
        default int allavel$imageWidth() { return s().field_2792; }
        default int allavel$imageHeight() { return s().field_2779; }
    }

    public static final class Chest extends class_476 implements Handled {
        /**
         * The row count comes from the slot total: a 27-slot chest plus the player's 36 slots
         * gives 63 / 9 - 4 = 3 rows.
         */
        public Chest(class_1703 handler) { super(handler, class_2561.method_43470("Chest"), handler.field_7761.size() / 9 - 4); }
    }

    public static final class Inventory extends class_490 implements Handled, RecipeBookScreenAccessor {
        public Inventory(class_1703 handler, boolean narrowWithBook) {
            super(handler);
            field_54475 = ((class_507<?>) field_54474).open = narrowWithBook;
        }
        public class_507<?> allavel$recipeBook() { return field_54474; }
        public boolean allavel$widthTooNarrow() { return field_54475; }
    }

    public static void boot() throws Exception {
        if (mc != null) return;
        mc = new class_310(new class_757(new Overlay()), new class_329(new Chat()));
        mc.field_1724 = new class_1657(new Hunger(), new class_1703(0, 10));
        mc.field_1687 = new class_1937();
        mc.field_1687.biome = new class_6880.class_6883<>(new class_5321<>(class_2960.method_12829("plains")), null);
        mc.field_1687.dimension = new class_5321<>(class_2960.method_12829("overworld"));
        var json = JsonParser.parseReader(new InputStreamReader(HostRun.class.getResourceAsStream("/fabric.mod.json")));
        String entry = json.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("client").get(0).getAsString();
        ((ClientModInitializer) Class.forName(entry).getDeclaredConstructor().newInstance()).onInitializeClient();
    }

    /** One item instance per id: some blocks, foods, tools and shulker boxes. */
    public static class_1792 item(String id) {
        return ITEMS.computeIfAbsent(id, k -> {
            if (k.endsWith("shulker_box")) return new class_1747(k, k, 1, new class_2480());
            if (k.matches("stone|dirt|sand|oak_planks")) return new class_1747(k, k, 64, new class_2248());
            class_1792 it = new class_1792(k, k, k.endsWith("_sword") ? 1 : 64);
            if (k.matches("apple|bread")) it.components.put(class_9334.field_50075, new class_4174(k.length(), k.length() * 1.2f, false));
            return it;
        });
    }

    public static class_1799 stack(String spec) {
        String[] p = spec.split("\\*");
        return spec.equals("-") ? class_1799.field_8037 : new class_1799(item(p[0]), p.length > 1 ? Integer.parseInt(p[1]) : 1);
    }

    /** Opens a chest of 27 slots filled from the specs, the player's first main slots from mine. */
    public static Chest chest(List<String> slots, String... mine) {
        class_1703 menu = new class_1703(1, 27);
        for (int i = 0; i < slots.size(); i++) menu.field_7761.get(i).stack = stack(slots.get(i));
        for (int i = 0; i < mine.length; i++) menu.field_7761.get(27 + i).stack = stack(mine[i]);
        mc.field_1724.field_7512 = menu;
        Chest c = new Chest(menu);
        mc.method_1507(c);
        return c;
    }

    public static List<class_1799> contents(class_1703 menu, int from, int to) {
        return menu.field_7761.subList(from, to).stream().map(x -> x.stack).toList();
    }

    public static List<String> render(int mouseX, int mouseY) {
        class_332 ctx = new class_332(mc.width, mc.height);
        class_437 s = mc.field_1755;
        s.method_25394(ctx, mouseX, mouseY, 0);
        ScreenEvents.afterRender(s).invoker().afterRender(s, ctx, mouseX, mouseY, 0);
        return ctx.log;
    }

    /** A left click and its release, each offered to the screen's events first; true when consumed. */
    public static boolean click(double x, double y) {
        class_437 s = mc.field_1755;
        boolean allowed = ScreenMouseEvents.allowMouseClick(s).invoker().allowMouseClick(s, x, y, 0);
        if (allowed) s.method_25402(x, y, 0);
        // The release is offered to its event even when the press was refused, and released keeps
        // that result for callers to read.
        released = ScreenMouseEvents.allowMouseRelease(s).invoker().allowMouseRelease(s, x, y, 0);
        if (released) s.method_25406(x, y, 0);
        return !allowed;
    }

    public static void key(int code, int modifiers) {
        class_437 s = mc.field_1755;
        if (ScreenKeyboardEvents.allowKeyPress(s).invoker().allowKeyPress(s, code, 0, modifiers)) s.method_25404(code, 0, modifiers);
    }

    public static void tick() { ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(mc); }

    /** One HUD frame: the HUD layer mixin's calls, then Fabric's HUD callback. */
    public static List<String> hud() {
        class_332 ctx = new class_332(mc.width, mc.height);
        HudRenderer.beginFrame();
        HudRenderer.renderBeneathChat(new CanvasImpl(ctx));
        HudRenderCallback.EVENT.invoker().onHudRender(ctx, null);
        return ctx.log;
    }

    public static class_1703 press(Chest chest, Action a) {
        ContainerButtonsModule m = AllavelClient.module(ContainerButtonsModule.class);
        int[] p = m.buttonPoint(chest, a);
        click(p[0], p[1]);
        // tick only fires END_CLIENT_TICK listeners, so this loop runs until busy() turns false or
        // 200 ticks have passed, and only then reads the menu back.
        for (int i = 0; i < 200 && m.busy(); i++) tick();
        return chest.method_17577();
    }

    public static void main(String[] args) throws Exception {
        boot();
        System.out.println("hooks: HUD " + HudRenderCallback.EVENT.listenerCount() + ", screen init "
            + ScreenEvents.AFTER_INIT.listenerCount() + ", client tick " + ClientTickEvents.END_CLIENT_TICK.listenerCount());
        for (Module m : AllavelClient.modules()) System.out.println("module " + m.id + (m.enabled() ? " on" : " off"));
        Chest chest = chest(args.length > 0 ? List.of(args) : List.of("stone*20", "apple*3", "-", "dirt*64",
            "diamond_sword", "stone*30", "apple*5", "dirt*10", "bread*2"), "stone*5", "bread");
        class_1703 menu = chest.method_17577();
        System.out.println("chest before: " + contents(menu, 0, 27));
        press(chest, Action.SORT);
        System.out.println("after sort: " + contents(menu, 0, 27) + "\n" + ContainerButtonsModule.lastSortResult);
        press(chest, Action.TAKE_MATCHING);
        System.out.println("mine after take matching: " + contents(menu, 27, 36));
        press(chest, Action.STORE_ALL);
        System.out.println("mine after store all: " + contents(menu, 27, 36) + "; chest: " + contents(menu, 0, 27));
        AllavelClient.module(SoundRadarModule.class).toggle();
        mc.method_1483().method_4873(new class_1109(class_3419.HOSTILE, 8, 64, 0, new class_1146(class_2561.method_43470("Zombie")), 1f));
        System.out.println("HUD frame: " + hud());
    }
}
