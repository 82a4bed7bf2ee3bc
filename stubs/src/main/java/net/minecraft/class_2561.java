package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for Minecraft's Text: a literal or translatable, then its siblings. */
public class class_2561 {
    private final Object content;
    private final List<class_2561> siblings = new ArrayList<>();

    private class_2561(Object content) { this.content = content; }

    public static class_2561 method_43470(String text) { return new class_2561(text); }
    public static class_2561 method_43471(String key) { return method_43469(key); }
    public static class_2561 method_43469(String key, Object... args) { return new class_2561(new class_2588(key, args)); }

    public class_2561 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    public Object method_10851() { return content; }
    public List<class_2561> method_10855() { return siblings; }

    public String getString() {
        StringBuilder b = new StringBuilder(content instanceof class_2588 t ? class_1074.method_4662(t.method_11022(),
            Arrays.stream(t.method_11023()).map(a -> a instanceof class_2561 x ? x.getString() : a).toArray()) : (String) content);
        siblings.forEach(s -> b.append(s.getString()));
        return b.toString();
    }
}
