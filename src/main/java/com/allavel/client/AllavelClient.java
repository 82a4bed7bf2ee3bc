/*
 * Builds the platform and a fixed module list when Fabric starts the client, registers the render
 * hooks and the menu key, and then does all further work from the end of each client tick. The
 * static accessors let hooks and HUD code reach the platform and the modules. Before
 * initialization they see a null platform and an empty list. Leaving a server clears the fair-play
 * restrictions.
 */
package com.allavel.client;

import com.allavel.client.core.fairplay.FairPlay;
import com.allavel.client.module.Module;
import com.allavel.client.module.impl.ChatModule;
import com.allavel.client.module.impl.ContainerButtonsModule;
import com.allavel.client.module.impl.FluidFogModule;
import com.allavel.client.module.impl.FoodModule;
import com.allavel.client.module.impl.HitColorModule;
import com.allavel.client.module.impl.OutlineModule;
import com.allavel.client.module.impl.OverlaysModule;
import com.allavel.client.module.impl.SoundRadarModule;
import com.allavel.client.module.impl.TooltipsModule;
import com.allavel.client.module.impl.ZoomModule;
import com.allavel.client.platform.FabricPlatform;
import com.allavel.client.platform.ModernPlatform;
import com.allavel.client.ui.ClientMenu;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** The client entry point: platform, modules, menu key and tick. */
public final class AllavelClient implements ClientModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("enzonicclient");
    private static ModernPlatform platform;
    /**
     * Starts empty so that module lookups made before initialization find nothing and return null
     * instead of failing.
     */
    private static List<Module> modules = List.of();
    private static boolean listeningSounds;

    @Override
    public void onInitializeClient() {
        ModernPlatform p = new FabricPlatform();
        modules = List.of(new ContainerButtonsModule(), new ChatModule(), new ZoomModule(), new FluidFogModule(),
            new OverlaysModule(), new OutlineModule(), new HitColorModule(), new FoodModule(), new SoundRadarModule(),
            new TooltipsModule());
        // The platform is published only after the module list exists, so isReady() being true
        // also means the modules are in place.
        platform = p;
        p.registerRenderHooks();
        p.registerMenuKey();
        // Each tick runs in order: retry sound listening, tick every module in list order, then
        // open the menu once per press until menuKeyPressed returns false.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // listenSounds is retried on every tick until it first returns true, and after that it
            // is never called again.
            if (!listeningSounds) listeningSounds = p.listenSounds();
            for (Module m : modules) m.tick(p);
            while (p.menuKeyPressed()) openMenu();
        });
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> FairPlay.clear());
    }

    public static boolean isReady() { return platform != null; }

    public static ModernPlatform platform() { return platform; }

    public static List<Module> modules() { return modules; }

    /**
     * Linear search that returns the first module that is an instance of type, or null if there is
     * none.
     */
    public static <M extends Module> M module(Class<M> type) {
        for (Module m : modules) {
            if (type.isInstance(m)) return type.cast(m);
        }
        return null;
    }

    /** The module while the client is ready and it is enabled, else null. */
    public static <M extends Module> M enabled(Class<M> type) {
        M m = module(type);
        return m != null && m.enabled() ? m : null;
    }

    /**
     * Hands the menu the screen that is open now, then shows the menu in its place.
     */
    public static void openMenu() {
        platform.setScreen(platform.wrap(new ClientMenu(platform.currentScreen())));
    }
}
