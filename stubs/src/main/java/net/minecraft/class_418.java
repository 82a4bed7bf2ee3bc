package net.minecraft;

/** Stand-in for Minecraft's DeathScreen. */
public class class_418 extends class_437 {
    protected final class_2561 field_2450;

    public class_418(class_2561 message) {
        // This stub always uses the plain death title, while Minecraft's constructor also takes a
        // hardcore flag and picks the hardcore title key from it.
        super(class_2561.method_43471("deathScreen.title"));
        field_2450 = message;
    }
}
