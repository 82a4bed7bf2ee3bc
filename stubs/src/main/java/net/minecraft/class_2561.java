package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's Text. */
public interface class_2561 {
    class_7417 method_10851();
    List<class_2561> method_10855();
    String getString();

    static class_5250 method_43470(String text) { return new class_5250(() -> text); }
    static class_5250 method_43471(String key) { return method_43469(key); }
    static class_5250 method_43469(String key, Object... args) { return new class_5250(new class_2588(key, args)); }
}
