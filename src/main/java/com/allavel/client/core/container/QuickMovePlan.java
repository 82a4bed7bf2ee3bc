/*
 * Feeds a fixed list of slots to a caller's Mover, a budget per tick, and only successful moves
 * use up budget.
 */
package com.allavel.client.core.container;

import java.util.stream.IntStream;

/** Slots to quick-move, a few each tick. */
public final class QuickMovePlan {
    public interface Mover {
        boolean move(int slot);
    }

    private final int[] slots;
    private int next;

    private QuickMovePlan(int[] slots) { this.slots = slots; }

    public static QuickMovePlan of(int[] slots) { return new QuickMovePlan(slots); }

    public static QuickMovePlan takeAll(int c) { return of(IntStream.range(0, c).toArray()); }

    public static QuickMovePlan storeAll(int c, int total, boolean withHotbar) {
        // The range starts after the container and is capped by total. For example, c = 27 and
        // total = 63 without the hotbar gives slots 27 to 53.
        return of(IntStream.range(c, Math.min(total, c + (withHotbar ? 36 : 27))).toArray());
    }

    public static int perTick(boolean singleplayer) { return singleplayer ? 8 : 2; }

    public void step(int budget, Mover mover) {
        while (budget > 0 && next < slots.length) {
            // The index advances even when a move fails, so a failed slot is skipped rather than
            // retried.
            if (mover.move(slots[next++])) budget--;
        }
    }

    public boolean done() { return next >= slots.length; }
}
