/*
 * Rewrites the first two arguments of a class_9958 built inside method_3211, based on the camera's
 * fluid type. Hooks gets them as a two-element array and edits it in place.
 */
package com.allavel.client.mixin;

import com.allavel.client.Hooks;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_4184;
import net.minecraft.class_5636;
import net.minecraft.class_758;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArgs;
import org.spongepowered.asm.mixin.injection.invoke.arg.Args;

// Lets Hooks adjust the fog start and end distances for water and lava.
@Mixin(class_758.class)
abstract class FluidFogMixin {
    @ModifyArgs(method = "method_3211",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/class_9958;<init>(FFLnet/minecraft/class_6854;FFFF)V"))
    private static void allavel$fog(Args args, @Local(argsOnly = true) class_4184 camera) {
        class_5636 type = camera.method_19334();
        // Only these two fluid types reach Hooks; every other camera fluid type keeps the vanilla
        // values.
        if (type != class_5636.field_27886 && type != class_5636.field_27885) {
            return;
        }
        // Water fog stays vanilla while the camera entity has either of these effects.
        if (type == class_5636.field_27886 && camera.method_19331() instanceof class_1309 livingCamera
                && (livingCamera.method_6059(class_1294.field_5919)
                || livingCamera.method_6059(class_1294.field_38092))) {
            return;
        }
        // Index 0 holds argument 0 and index 1 holds argument 1. Whatever Hooks leaves in the
        // array is written back, so if Hooks changes nothing the vanilla values stay. The flag is
        // true only for field_27885, the type the effect check does not cover.
        float[] se = {args.get(0), args.get(1)};
        Hooks.fluidFog(type == class_5636.field_27885, se);
        args.set(0, se[0]);
        args.set(1, se[1]);
    }
}
