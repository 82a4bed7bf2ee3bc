/*
 * Mixin applies this accessor to class_338, so casting an instance to it reads field_2061 through
 * a getter.
 */
package com.allavel.client.mixin;

import java.util.List;

import net.minecraft.class_303;
import net.minecraft.class_338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Reads the chat's kept messages, newest first. */
@Mixin(class_338.class)
public interface ChatHudAccessor {
    @Accessor("field_2061")
    List<class_303> allavel$messages();
}
