package net.minecraft;

/** Stand-in for Minecraft's RecipeBookWidget. */
public class class_507<T> {
    public boolean open;

    public boolean method_2605() { return open; }
}
