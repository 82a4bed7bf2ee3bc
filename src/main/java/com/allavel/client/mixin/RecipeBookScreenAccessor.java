package com.allavel.client.mixin;

import net.minecraft.class_10260;
import net.minecraft.class_507;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/** Reads the private recipe-book fields of a recipe book screen. */
@Mixin(class_10260.class)
public interface RecipeBookScreenAccessor {
    /**
     * Generated getters; both field names must exist in the target class or applying fails.
     */
    @Accessor("field_54474")
    class_507<?> allavel$recipeBook();

    @Accessor("field_54475")
    boolean allavel$widthTooNarrow();
}
