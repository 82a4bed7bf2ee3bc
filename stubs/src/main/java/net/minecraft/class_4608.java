package net.minecraft;

/** Stand-in for Minecraft's OverlayTexture. */
public class class_4608 {
    protected final class_1043 field_21013 = new class_1043(16, 16, false);
}
