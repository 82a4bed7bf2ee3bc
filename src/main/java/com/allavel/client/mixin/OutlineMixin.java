/*
 * Replaces the int color argument at the head of method_22712 with the result of
 * Hooks.outlineColor, so all later code in that method sees the adjusted value.
 */
package com.allavel.client.mixin;

import com.allavel.client.Hooks;

import net.minecraft.class_761;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_761.class)
abstract class OutlineMixin {
    @ModifyVariable(method = "method_22712", at = @At("HEAD"), argsOnly = true)
    private int allavel$color(int color) {
        return Hooks.outlineColor(color);
    }

}
