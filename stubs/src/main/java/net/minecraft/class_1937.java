package net.minecraft;

/** Stand-in for Minecraft's World. */
public class class_1937 {
    public class_6880<Object> biome;
    public class_5321<Object> dimension;

    /**
     * Ignores the position, unlike Minecraft, which looks up the biome there.
     */
    public class_6880<Object> method_23753(class_2338 pos) { return biome; }
    public class_5321<Object> method_27983() { return dimension; }
    public void method_8525() {}
}
