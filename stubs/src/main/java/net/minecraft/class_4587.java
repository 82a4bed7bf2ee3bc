package net.minecraft;

import org.joml.Quaternionf;

/** Stand-in for Minecraft's MatrixStack. */
public class class_4587 {
    /**
     * All transforms here do nothing, unlike Minecraft, which keeps a matrix stack.
     */
    public void method_22903() {}
    public void method_22909() {}
    public void method_46416(float x, float y, float z) {}
    public void method_22905(float x, float y, float z) {}
    public void method_22907(Quaternionf rotation) {}
}
