/*
 * Backs the platform's info hooks with client state: an alert sound, text read from death and
 * disconnect screens, connecting to an address, and a sound listener that reports subtitled sounds
 * to Hooks.soundPlayed. The screen readers take any object and return null when it is not the
 * expected screen type, so callers can pass whatever screen is open.
 */
package com.allavel.client.platform;

import com.allavel.client.Hooks;
import com.allavel.client.core.info.SoundRadar;
import com.allavel.client.mixin.DeathScreenAccessor;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1109;
import net.minecraft.class_1113;
import net.minecraft.class_1145;
import net.minecraft.class_1146;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_418;
import net.minecraft.class_419;
import net.minecraft.class_442;
import net.minecraft.class_500;
import net.minecraft.class_6880;

/** Bodies for the platform info hooks. */
final class ModernInfo {
    private ModernInfo() {}

    static void playAlert(float pitch) {
        class_310.method_1551().method_1483().method_4873(
            class_1109.method_47978(class_3417.field_14622, pitch));
    }

    /** The death screen's cause of death as plain text, read through the accessor mixin. */
    static String deathMessage(Object screen) {
        // Returns null both for other screens and when the accessor gives no cause.
        if (!(screen instanceof class_418)) return null;
        class_2561 cause = ((DeathScreenAccessor) screen).allavel$causeOfDeath();
        return cause == null ? null : cause.getString();
    }

    /** Collects the translation keys in the disconnect screen's texts, including nested args and siblings. */
    static List<String> disconnectKeys(Object screen) {
        // null means the screen is not a disconnect screen, while an empty list means that screen
        // has no translatable text.
        if (!(screen instanceof class_419 s)) return null;
        List<String> keys = new ArrayList<>();
        collect(s.method_25440(), keys, 0);
        collect(s.method_25435(), keys, 0);
        return keys;
    }

    private static void collect(class_2561 c, List<String> out, int depth) {
        // Stops below depth 8, so only levels 0 through 8 are walked; this bounds recursion on
        // deeply nested text.
        if (c == null || depth > 8) return;
        if (c.method_10851() instanceof class_2588 t) {
            // Deduplicates with a linear contains check and keeps first-seen order, so a key used
            // in both title and message appears once.
            if (!out.contains(t.method_11022())) out.add(t.method_11022());
            for (Object a : t.method_11023()) {
                // Only arguments that are themselves text are walked; string or number arguments
                // are skipped.
                if (a instanceof class_2561 ca) collect(ca, out, depth + 1);
            }
        }
        // Siblings are walked even when this node's content is not translatable.
        for (class_2561 sib : c.method_10855()) collect(sib, out, depth + 1);
    }

    static void connect(String address) {
        // The address doubles as the server entry's display name, and the parent is a new
        // class_500 over a new class_442.
        WorldSwitch.connect(class_310.method_1551(), new class_500(new class_442()), address, address);
    }

    static boolean listenSounds() {
        class_310 mc = class_310.method_1551();
        // Returns false without registering when the sound manager is absent; each successful call
        // adds another Tap, so two calls report every sound twice.
        if (mc.method_1483() == null) return false;
        mc.method_1483().method_4878(new Tap());
        return true;
    }

    private static final class Tap implements class_1145 {
        // Forwards played sounds that carry a subtitle to the sound radar.
        public void method_4884(class_1113 sound, class_1146 soundEvents, float range) {
            onPlaySound(sound, soundEvents);
        }

        public void onPlaySound(class_1113 sound, class_1146 soundEvents) {
            // Skips sounds where method_4787 is true or whose method_4777 is field_5478, and any
            // without an event set.
            if (sound.method_4787() || sound.method_4777() == class_1113.class_1114.field_5478
                    || soundEvents == null) return;
            class_2561 sub = soundEvents.method_4886();
            if (sub == null) return;
            // The subtitle's translation key, when it has one, identifies the sound.
            String key = sub.method_10851() instanceof class_2588 t ? t.method_11022() : null;
            // Passes the position from method_4784, method_4779 and method_4778, a SoundRadar
            // category and the subtitle text.
            Hooks.soundPlayed(sound.method_4784(),
                sound.method_4779(), sound.method_4778(),
                SoundRadar.classify(sound.method_4774().name(), key),
                sub.getString());
        }
    }
}
