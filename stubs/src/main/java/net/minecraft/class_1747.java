package net.minecraft;

/** Stand-in for Minecraft's BlockItem. */
public class class_1747 extends class_1792 {
    public final class_2248 block;

    public class_1747(String id, String name, int max, class_2248 block) {
        super(id, name, max);
        this.block = block;
    }
}
