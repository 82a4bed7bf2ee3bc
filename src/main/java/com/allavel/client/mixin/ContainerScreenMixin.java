/*
 * Injects at the start of method_25419 on class_465. When Hooks.beforeContainerClose returns true
 * it cancels the call, so the body never runs; otherwise the call proceeds unchanged.
 */
package com.allavel.client.mixin;

import com.allavel.client.Hooks;

import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Lets a running sort put off closing the container screen while items are on the cursor.
@Mixin(class_465.class)
abstract class ContainerScreenMixin {
    @Inject(method = "method_25419", at = @At("HEAD"), cancellable = true)
    private void allavel$beforeClose(CallbackInfo ci) {
        if (Hooks.beforeContainerClose(this)) {
            ci.cancel();
        }
    }
}
