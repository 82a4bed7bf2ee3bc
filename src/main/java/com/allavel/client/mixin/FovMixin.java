/*
 * Passes the field of view that method_3196 returns through Hooks.fov when useFovSetting is true,
 * and narrows the double result to float.
 */
package com.allavel.client.mixin;

import com.allavel.client.Hooks;

import net.minecraft.class_4184;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_757.class)
abstract class FovMixin {
    @Inject(method = "method_3196", at = @At("RETURN"), cancellable = true)
    private void allavel$zoom(class_4184 camera, float partialTick, boolean useFovSetting,
                              CallbackInfoReturnable<Float> cir) {
        // When useFovSetting is false, the vanilla return value is kept untouched.
        if (useFovSetting) {
            cir.setReturnValue((float) Hooks.fov(cir.getReturnValueF()));
        }
    }

}
