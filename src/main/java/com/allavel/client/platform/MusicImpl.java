/*
 * Supplies ModernMusic with the client's current situational music and reads its event id and
 * delays by casting to class_5195. startSituationMusic falls back to a class_10383 built from
 * class_1143.field_5586 when no music is set, so the manager always receives a non-null instance.
 */
package com.allavel.client.platform;

import net.minecraft.class_10383;
import net.minecraft.class_1143;
import net.minecraft.class_5195;

/** Music hooks backed by the client's situational music info. */
public final class MusicImpl extends ModernMusic {

    protected Object situationMusic() {
        class_10383 instance = mc().method_1544();
        // null when either the instance or its music is missing.
        return instance == null ? null : instance.comp_3344();
    }

    protected String event(Object music) {
        // The music object must be a class_5195.
        return ((class_5195) music).method_27279().comp_349().comp_3319().toString();
    }

    protected int minDelay(Object music) { return ((class_5195) music).method_27280(); }

    protected int maxDelay(Object music) { return ((class_5195) music).method_27281(); }

    protected void startSituationMusic() {
        class_10383 instance = mc().method_1544();
        manager().method_4858(instance != null && instance.comp_3344() != null ? instance
            : new class_10383(class_1143.field_5586));
    }
}
