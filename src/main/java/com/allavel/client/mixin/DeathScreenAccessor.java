/*
 * Mixin accessor on class_418: casting an instance to this interface reads field_2450 through a
 * getter.
 */
package com.allavel.client.mixin;

import net.minecraft.class_2561;
import net.minecraft.class_418;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Reads the death screen's cause of death. */
@Mixin(class_418.class)
public interface DeathScreenAccessor {
    @Accessor("field_2450")
    class_2561 allavel$causeOfDeath();
}
