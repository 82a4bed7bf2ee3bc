package net.minecraft;

/** Stand-in for Minecraft's ClientPlayerInteractionManager. */
public class class_636 {
    /**
     * Applies the click locally and sends nothing to the server, unlike Minecraft.
     */
    public void method_2906(int syncId, int slot, int button, class_1713 action, class_1657 player) {
        if (player.field_7512.field_7763 == syncId) player.field_7512.method_7593(slot, button, action, player);
    }
}
