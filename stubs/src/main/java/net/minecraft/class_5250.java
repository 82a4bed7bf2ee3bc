package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's MutableText (class_5250). */
public class class_5250 implements class_2561 {
    private final class_7417 content;
    private final List<class_2561> siblings = new ArrayList<>();

    public class_5250(class_7417 content) { this.content = content; }

    public class_5250 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    public class_7417 method_10851() { return content; }
    public List<class_2561> method_10855() { return siblings; }

    public String getString() {
        StringBuilder b = new StringBuilder(content.asString());
        siblings.forEach(s -> b.append(s.getString()));
        return b.toString();
    }
}
