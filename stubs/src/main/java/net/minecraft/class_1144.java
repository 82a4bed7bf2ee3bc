package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's SoundManager: hands each played sound to its listeners. */
public class class_1144 {
    private final List<class_1145> listeners = new ArrayList<>();

    public void method_4873(class_1113 sound) {
        // Range is fixed at 16, whatever the volume.
        for (class_1145 l : listeners) l.method_4884(sound, sound.soundSet(), 16f);
    }

    public void method_4878(class_1145 listener) { listeners.add(listener); }
}
