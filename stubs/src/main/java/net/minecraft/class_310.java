package net.minecraft;

/** Stand-in for Minecraft's MinecraftClient. */
public class class_310 {
    private static class_310 instance;
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    public final class_757 field_1773;
    public final class_329 field_1705;
    public final class_315 field_1690 = new class_315();
    public final class_636 field_1761 = new class_636();
    public class_1937 field_1687;
    public class_1657 field_1724;
    public class_10383 music;
    public boolean singleplayer;
    public int width = 427, height = 240;
    private final class_1041 window = new class_1041();
    private final class_1144 sounds = new class_1144();
    private final class_1060 textures = new class_1060();
    private final class_1142 musicTracker = new class_1142();
    private final class_4074 effectSprites = new class_4074();

    public class_310(class_757 gameRenderer, class_329 hud) {
        field_1773 = gameRenderer;
        field_1705 = hud;
        instance = this;
    }

    public static class_310 method_1551() { return instance; }

    /**
     * A null screen stays null here, unlike Minecraft, which substitutes the title screen when
     * there is no world.
     */
    public void method_1507(class_437 screen) {
        if (field_1755 != null) field_1755.method_25432();
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, width, height);
    }

    public class_1041 method_22683() { return window; }
    public class_1144 method_1483() { return sounds; }
    public class_1060 method_1531() { return textures; }
    public class_1142 method_1538() { return musicTracker; }
    public class_10383 method_1544() { return music; }
    public class_4074 method_18505() { return effectSprites; }
    public boolean method_1542() { return singleplayer; }
    public void method_18099() { method_56134(new class_442()); }

    public void method_56134(class_437 screen) {
        field_1687 = null;
        method_1507(screen);
    }
}
