package net.minecraft;

import java.util.ArrayList;

/** Stand-in for Minecraft's DefaultedList. */
public class class_2371<E> extends ArrayList<E> {
    /**
     * Can grow or shrink, unlike Minecraft's fixed-size list.
     */
    public static <E> class_2371<E> method_10213(int size, E fill) {
        class_2371<E> l = new class_2371<>();
        for (int i = 0; i < size; i++) l.add(fill);
        return l;
    }
}
