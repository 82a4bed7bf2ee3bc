/*
 * Calls HudRenderer.beginFrame at the start of method_1753. It then calls renderBeneathChat at
 * each matched chat or tab-list render call in method_1753, method_55802 and method_55804. Each
 * draw wraps the current graphics in a new CanvasImpl.
 */
package com.allavel.client.mixin;

import com.allavel.client.hud.HudRenderer;
import com.allavel.client.platform.CanvasImpl;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_329;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Starts each HUD frame and draws the HUD widgets right before the chat and the tab list.
@Mixin(class_329.class)
abstract class HudLayerMixin {
    @Inject(method = "method_1753", at = @At("HEAD"))
    private void allavel$hudFrame(CallbackInfo ci) {
        HudRenderer.beginFrame();
    }

    @Inject(method = {"method_1753", "method_55802"},
            at = {@At(value = "INVOKE", target = "Lnet/minecraft/class_338;render(Lnet/minecraft/class_332;III)V"),
                    @At(value = "INVOKE", target = "Lnet/minecraft/class_338;method_1805(Lnet/minecraft/class_332;IIIZ)V")})
    private void allavel$hudBeneathChat(CallbackInfo ci, @Local(argsOnly = true) class_332 graphics) {
        HudRenderer.renderBeneathChat(new CanvasImpl(graphics));
        // graphics.method_51452 runs after the widgets are drawn and before the targeted chat call
        // executes.
        graphics.method_51452();
    }

    @Inject(method = {"method_1753", "method_55804"},
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_355;method_1919(Lnet/minecraft/class_332;ILnet/minecraft/class_269;Lnet/minecraft/class_266;)V"))
    private void allavel$hudBeneathTabList(CallbackInfo ci, @Local(argsOnly = true) class_332 graphics) {
        // If one frame reaches both a chat point and this tab-list point, renderBeneathChat runs
        // once for each.
        HudRenderer.renderBeneathChat(new CanvasImpl(graphics));
        graphics.method_51452();
    }

}
