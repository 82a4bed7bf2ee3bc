/*
 * Mixin accessor on class_4608: casting an instance reads field_21013 as a class_1043.
 */
package com.allavel.client.mixin;

import net.minecraft.class_1043;
import net.minecraft.class_4608;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Reads the dynamic texture behind the hit-flash overlay. */
@Mixin(class_4608.class)
public interface OverlayTextureAccessor {
    @Accessor("field_21013")
    class_1043 allavel$texture();
}
