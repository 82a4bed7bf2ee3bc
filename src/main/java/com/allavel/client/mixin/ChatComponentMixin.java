package com.allavel.client.mixin;

import com.allavel.client.Hooks;

import net.minecraft.class_338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Chat line limit and kept history.
@Mixin(class_338.class)
abstract class ChatComponentMixin {
    /**
     * Skips clearing the chat when the history would be cleared too and keeping chat is enabled.
     */
    @Inject(method = "method_1808", at = @At("HEAD"), cancellable = true)
    private void allavel$keep(boolean history, CallbackInfo ci) {
        // Only a clear that also drops history is skipped; cancelling at HEAD skips the whole
        // method.
        if (history && Hooks.keepChatOnDisconnect()) {
            ci.cancel();
        }
    }

    // Replaces the vanilla limit of 100 messages.
    @ModifyConstant(method = {"method_1815", "method_58744",
            "addMessage(Lnet/minecraft/network/chat/Component;Lnet/minecraft/network/chat/MessageSignature;ILnet/minecraft/client/GuiMessageTag;Z)V"},
            constant = @Constant(intValue = 100))
    private int allavel$limit(int original) {
        // Every int 100 in the listed methods goes through Hooks, which receives the original
        // value to fall back on.
        return Hooks.chatLimit(original);
    }

}
