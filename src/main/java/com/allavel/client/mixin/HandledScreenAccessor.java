/*
 * Mixin accessor on class_465 exposing four int fields as getters. Left, top and the image size
 * together form an {x, y, w, h} rect.
 */
package com.allavel.client.mixin;

import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Reads a container screen's image geometry. */
@Mixin(class_465.class)
public interface HandledScreenAccessor {
    @Accessor("field_2776")
    int allavel$left();

    @Accessor("field_2800")
    int allavel$top();

    @Accessor("field_2792")
    int allavel$imageWidth();

    @Accessor("field_2779")
    int allavel$imageHeight();
}
