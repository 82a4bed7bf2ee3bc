package com.allavel.client.platform;

import com.allavel.client.AllavelClient;
import com.allavel.client.Hooks;
import com.allavel.client.core.fairplay.FairPlay;
import com.allavel.client.hud.HudRenderer;
import com.allavel.client.module.impl.ContainerButtonsModule;
import com.allavel.client.ui.AllavelBadge;

import java.util.List;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_339;
import net.minecraft.class_3675;
import net.minecraft.class_408;
import net.minecraft.class_437;
import net.minecraft.class_8710;

/**
 * The Fabric backend. Hooks wire through Fabric API: HUD + tooltip events,
 * and per-screen events for the menu badge and the chat screen.
 */
public final class FabricPlatform extends PlatformImpl {

    /**
     * Call this only once, because every call registers another set of global listeners and
     * everything would then be drawn and handled twice.
     */
    @Override
    public void registerRenderHooks() {
        // The HUD, drawn once per frame through Fabric's HUD callback.
        HudRenderCallback.EVENT.register((ctx, tick) ->
            HudRenderer.renderAtEnd(new CanvasImpl(ctx)));

        // Tooltip augmentation.
        ItemTooltipCallback.EVENT.register((stack, ctx, type, lines) ->
            appendTooltips(stack, lines));

        // Menu badge + chat overlay, each scoped to the right screens.
        ScreenEvents.AFTER_INIT.register((client, screen, w, h) -> {
            // The chat check comes before the badge check, so chat hooks are attached even on
            // screens that the badge skips.
            if (screen instanceof class_408) registerChatScreen(screen);
            if (containerView(screen) != null) registerContainerScreen(screen);
            if (!AllavelBadge.appliesTo(screen)) return;
            ScreenEvents.afterRender(screen)
                .register((s, ctx, mx, my, d) ->
                    AllavelBadge.render(s, new CanvasImpl(ctx), mx, my));
            ScreenMouseEvents.allowMouseClick(screen)
                .register((s, mx, my, btn) -> !AllavelBadge.click(s, mx, my, btn));
        });

        // FairPlay channels: client receivers for the raw payloads.
        registerFairPlay();
    }

    @Override
    protected class_304 createMenuKey() {
        // Registered through Fabric, so the binding appears in the controls under the
        // enzonicclient category.
        return KeyBindingHelper.registerKeyBinding(new class_304(
            "key.enzonicclient.menu",
            class_3675.class_307.field_1668, 344,
            "key.categories.enzonicclient"));
    }

    @Override
    protected List<class_339> screenWidgets(class_437 screen) {
        return Screens.getButtons(screen);
    }

    /** Chat overlay render, click and key hooks, on the chat screen itself. */
    private static void registerChatScreen(class_437 screen) {
        // Fires on every chat-screen init, before the overlay hooks are attached.
        Hooks.chatScreenOpened();
        ScreenEvents.afterRender(screen)
            .register((s, ctx, mx, my, d) -> Hooks.chatScreenRender(new CanvasImpl(ctx), mx, my));
        ScreenMouseEvents.allowMouseClick(screen)
            .register((s, mx, my, btn) -> !Hooks.chatScreenClick(mx, my, btn));
        ScreenKeyboardEvents.allowKeyPress(screen)
            .register((s, key, scan, mods) -> !Hooks.chatScreenKey(
                class_3675.method_15985(key, scan).method_1441(), (mods & 2) != 0));
    }

    /** Container buttons: drawn, clicked, and a consumed press's release ignored. */
    private void registerContainerScreen(class_437 screen) {
        ContainerButtonsModule buttons = AllavelClient.module(ContainerButtonsModule.class);
        ScreenEvents.afterRender(screen)
            .register((s, ctx, mx, my, d) -> buttons.render(s, new CanvasImpl(ctx), mx, my));
        ScreenMouseEvents.allowMouseClick(screen)
            .register((s, mx, my, btn) -> !buttons.click(s, mx, my, btn));
        ScreenMouseEvents.allowMouseRelease(screen)
            .register((s, mx, my, btn) -> !takeIgnoredRelease(s));
    }

    // Register every FairPlay channel; the per-channel client receiver is set up by FairPlayNet.register.

    private static void registerFairPlay() {
        // Every listed channel gets its own payload type and its own receiver.
        for (String ch : FairPlay.CHANNELS) {
            FairPlayNet.register(new class_8710.class_9154(class_2960.method_12829(ch)));
        }
    }
}
