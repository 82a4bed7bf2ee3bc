/*
 * Two head injections cancel vanilla HUD methods: method_1736 whenever Hooks.crosshair returns
 * true, and method_1765 whenever Hooks.hideVanillaEffects returns true.
 */
package com.allavel.client.mixin;

import com.allavel.client.Hooks;
import com.allavel.client.platform.CanvasImpl;

import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Vanilla-overlay switches: the crosshair (gated inside Hooks) and the effects list.
@Mixin(class_329.class)
abstract class GuiMixin {
    @Inject(method = "method_1736", at = @At("HEAD"), cancellable = true)
    private void allavel$crosshair(class_332 graphics, class_9779 delta, CallbackInfo ci) {
        // Hooks.crosshair receives a canvas over the same graphics and decides. True skips the
        // whole vanilla method, and false lets it run as usual.
        if (Hooks.crosshair(new CanvasImpl(graphics))) {
            ci.cancel();
        }
    }

    @Inject(method = "method_1765", at = @At("HEAD"), cancellable = true)
    private void allavel$effects(class_332 graphics, class_9779 delta, CallbackInfo ci) {
        if (Hooks.hideVanillaEffects()) {
            ci.cancel();
        }
    }
}
