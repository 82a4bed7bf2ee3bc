/*
 * Reports the game's current situation music, as its event id and its {min, max} delay pair,
 * through abstract hooks, and starts that music on request. Both reports are null when
 * situationMusic returns null, so callers must check before using them.
 */
package com.allavel.client.platform;

import net.minecraft.class_1142;
import net.minecraft.class_310;

/** The situation music, and playing it now. */
public abstract class ModernMusic {
    protected class_310 mc() { return class_310.method_1551(); }

    protected class_1142 manager() { return mc().method_1538(); }

    protected abstract Object situationMusic();
    protected abstract String event(Object music);
    protected abstract int minDelay(Object music);
    protected abstract int maxDelay(Object music);
    protected abstract void startSituationMusic();

    public String situationEvent() {
        // situationMusic is asked afresh on every call, so the event and the delays can come from
        // different music if the situation changes between the two calls.
        Object m = situationMusic();
        return m == null ? null : event(m);
    }

    public int[] situationDelays() {
        Object m = situationMusic();
        return m == null ? null : new int[] {minDelay(m), maxDelay(m)};
    }

    public void playSituationMusic() { startSituationMusic(); }
}
