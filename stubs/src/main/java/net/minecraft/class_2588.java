package net.minecraft;

import java.util.Arrays;

/** Stand-in for Minecraft's TranslatableTextContent. */
public record class_2588(String method_11022, Object[] method_11023) implements class_7417 {
    public String asString() {
        return class_1074.method_4662(method_11022, Arrays.stream(method_11023)
                .map(a -> a instanceof class_2561 t ? t.getString() : a).toArray());
    }
}
