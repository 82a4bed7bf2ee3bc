/*
 * Brackets two vanilla HUD methods with FoodOverlay calls: one at the head, one at the tail, and a
 * pass-through on each random-int call in between. In method_58477 the head and tail hooks get the
 * same y and rightX that the vanilla method received. In method_37298 the tail hook gets the heart
 * layout arguments. Every injection sets require = 0, so a target that is not found is skipped
 * instead of stopping the mixin from applying.
 */
package com.allavel.client.mixin;

import com.allavel.client.hud.FoodOverlay;
import com.allavel.client.platform.CanvasImpl;
import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import net.minecraft.class_1657;
import net.minecraft.class_329;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Lets FoodOverlay draw around the vanilla food and heart rows and records their random
// jitter so the overlay can match it.
@Mixin(class_329.class)
abstract class FoodHudMixin {
    @Inject(method = "method_58477", at = @At("HEAD"), require = 0)
    private void allavel$beforeFood(class_332 graphics, class_1657 player, int y, int rightX, CallbackInfo ci) {
        FoodOverlay.beforeFood(new CanvasImpl(graphics), y, rightX);
    }

    /**
     * Each random value drawn in method_58477 goes through recordFoodShake, and its return value
     * replaces the drawn one.
     */
    @ModifyExpressionValue(method = "method_58477",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_5819;method_43048(I)I"), require = 0)
    private int allavel$foodShake(int value) {
        return FoodOverlay.recordFoodShake(value);
    }

    @Inject(method = "method_58477", at = @At("TAIL"), require = 0)
    private void allavel$afterFood(class_332 graphics, class_1657 player, int y, int rightX, CallbackInfo ci) {
        FoodOverlay.afterFood(new CanvasImpl(graphics), y, rightX);
    }

    /**
     * beforeHearts runs before every recordHeartJitter call of one method_37298 invocation, and
     * afterHearts runs after them.
     */
    @Inject(method = "method_37298", at = @At("HEAD"), require = 0)
    private void allavel$beforeHearts(CallbackInfo ci) {
        FoodOverlay.beforeHearts();
    }

    @ModifyExpressionValue(method = "method_37298",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_5819;method_43048(I)I"), require = 0)
    private int allavel$heartJitter(int value) {
        return FoodOverlay.recordHeartJitter(value);
    }

    @Inject(method = "method_37298", at = @At("TAIL"), require = 0)
    private void allavel$afterHearts(class_332 graphics, class_1657 player, int x, int y, int rowHeight,
            int regenIndex, float maxHealth, int health, int displayHealth, int absorption,
            boolean blinking, CallbackInfo ci) {
        // afterHearts receives x, y, rowHeight, regenIndex, maxHealth, health and absorption, in
        // that order.
        FoodOverlay.afterHearts(new CanvasImpl(graphics), x, y, rowHeight, regenIndex, maxHealth, health, absorption);
    }

}
