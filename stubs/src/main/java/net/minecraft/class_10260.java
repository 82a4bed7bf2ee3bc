package net.minecraft;

/** Stand-in for Minecraft's RecipeBookScreen. */
public class class_10260<T extends class_1703> extends class_465<T> {
    protected final class_507<?> field_54474 = new class_507<>();
    protected boolean field_54475;

    public class_10260(T handler, class_2561 title) { super(handler, title); }
}
