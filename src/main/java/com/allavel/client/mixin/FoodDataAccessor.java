package com.allavel.client.mixin;

import net.minecraft.class_1702;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Reads the private exhaustion field of the food data. */
@Mixin(class_1702.class)
public interface FoodDataAccessor {
    /**
     * The getter is generated; this field name must exist in the target class or applying fails.
     */
    @Accessor("field_7752")
    float allavel$exhaustion();
}
