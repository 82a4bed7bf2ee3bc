/*
 * Each step reads the slots and cursor, replans when they differ from the last simulated click,
 * then clicks one slot and simulates the result. Slots 0 to n-1 are the region and the rest are
 * spare slots that only take overflow. The job ends SORTED when nothing is out of place, and STUCK
 * when no click helps. It ends CLICK_LIMIT after 4 clicks per slot (spares included) plus 16, and
 * CANCELLED once a cancelled job has emptied its cursor.
 */
package com.allavel.client.core.container;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sorts a region of slots with left clicks. The layout: what the region and the cursor hold,
 * merged, full stacks first, in the order's sequence; what does not fit goes to the spare slots.
 */
public final class SortJob {
    public interface Menu {
        ItemSnap get(int slot);
        ItemSnap[] get(int[] slots);
        ItemSnap cursor();
        void leftClick(int slot);
    }

    public enum End { RUNNING, SORTED, CANCELLED, STUCK, CLICK_LIMIT }

    /**
     * Sentinel results from next and room; real slot indices are never negative.
     */
    private static final int DONE = -2, STUCK = -1;

    private final int[] slots;
    private final int n, limit;
    private final SortOrder order;
    private ItemSnap[] target, expected, seen;
    private ItemSnap expectedCursor;
    private boolean cancelled, carrying;
    private End end = End.RUNNING;
    private int clicks, replans;

    public SortJob(int[] region, int[] spare, SortOrder order) {
        n = region.length;
        // Region slots come first and spares after them, so index n is the first spare slot.
        slots = Arrays.copyOf(region, n + spare.length);
        System.arraycopy(spare, 0, slots, n, spare.length);
        this.order = order;
        limit = 4 * slots.length + 16;
    }

    public void step(Menu menu, int budget) {
        for (; budget > 0 && end == End.RUNNING; budget--) {
            ItemSnap[] w = menu.get(slots);
            ItemSnap c = menu.cursor();
            // Any difference from the prediction, such as a server correction or a manual move,
            // triggers a new plan. Only plans after the first are counted in replans.
            if (expected == null || !sameAs(w, c)) {
                if (expected != null) replans++;
                plan(w, c);
            }
            seen = w;
            carrying = c != null;
            // Once cancelled, the job stops making sort moves and only looks for any region or
            // spare slot with room for the cursor.
            int s = cancelled ? (c == null ? DONE : room(w, c, 0)) : next(w, c);
            if (s == DONE) {
                end = cancelled ? End.CANCELLED : End.SORTED;
            } else if (s == STUCK || clicks >= limit) {
                end = s == STUCK ? End.STUCK : End.CLICK_LIMIT;
            } else {
                menu.leftClick(slots[s]);
                clicks++;
                // click rewrites w in place into the predicted contents, and that array becomes
                // expected for the next comparison.
                expectedCursor = click(w, c, s);
                expected = w;
                carrying = expectedCursor != null;
            }
        }
    }

    public void cancel() { cancelled = true; }

    public boolean done() { return end != End.RUNNING; }
    public End end() { return end; }
    public int clicks() { return clicks; }
    public int replans() { return replans; }
    public boolean carrying() { return carrying; }

    public float progress() {
        if (end == End.SORTED) return 1f;
        // For example, 3 mismatched slots out of 12 gives 0.75.
        return seen == null || n == 0 ? 0f : (float) (n - mismatches()) / n;
    }

    /**
     * Counts two clicks per mismatched slot, plus one while carrying; before the first step every
     * region slot counts.
     */
    public int remainingEstimate() { return seen == null ? 2 * n : 2 * mismatches() + (carrying ? 1 : 0); }

    private int mismatches() {
        int m = 0;
        for (int i = 0; i < n; i++) {
            if (!eq(seen[i], target[i])) m++;
        }
        return m;
    }

    /**
     * Totals each key across the region and the cursor (spare slots are ignored) and sorts one
     * representative per key with the order's comparator. It then lays out full stacks first, so
     * 100 items with max 64 become 64 followed by 36. Anything beyond n slots is left out of the
     * target.
     */
    private void plan(ItemSnap[] w, ItemSnap c) {
        Map<String, Integer> totals = new HashMap<>();
        Map<String, ItemSnap> kinds = new HashMap<>();
        for (int i = 0; i <= n; i++) {
            ItemSnap s = i < n ? w[i] : c;
            if (s != null) {
                totals.merge(s.key, s.count, Integer::sum);
                kinds.putIfAbsent(s.key, s);
            }
        }
        List<ItemSnap> sorted = new ArrayList<>(kinds.values());
        sorted.sort(order.comparator(totals));
        target = new ItemSnap[n];
        int i = 0;
        for (ItemSnap k : sorted) {
            for (int left = totals.get(k.key); left > 0 && i < n; left -= k.max) {
                target[i++] = k.withCount(Math.min(left, k.max));
            }
        }
    }

    /**
     * Holding a cursor, the job clicks the first target slot of that key that is empty, holds
     * another key, or is short; failing that, it drops the cursor into spare room. Empty-handed,
     * it picks up the first wrong slot if it holds the wrong key or too many, else a later slot
     * holding the needed key.
     */
    private int next(ItemSnap[] w, ItemSnap c) {
        if (c != null) {
            for (int i = 0; i < n; i++) {
                ItemSnap t = target[i];
                if (t != null && t.key.equals(c.key) && (w[i] == null || !w[i].key.equals(c.key) || w[i].count < t.count)) {
                    return i;
                }
            }
            return room(w, c, n);
        }
        for (int i = 0; i < n; i++) {
            ItemSnap r = w[i], t = target[i];
            if (eq(r, t)) continue;
            if (r != null && (t == null || !r.key.equals(t.key) || r.count > t.count)) return i;
            for (int j = i + 1; j < n; j++) {
                if (w[j] != null && w[j].key.equals(t.key)) return j;
            }
            return STUCK;
        }
        return DONE;
    }

    private static int room(ItemSnap[] w, ItemSnap c, int from) {
        for (int i = from; i < w.length; i++) {
            // && binds tighter than ||, so a slot has room when it is empty, or when it holds the
            // cursor's key below its max.
            if (w[i] == null || w[i].key.equals(c.key) && w[i].count < w[i].max) return i;
        }
        return STUCK;
    }

    /**
     * Mirrors a left click. With different keys or an empty side, slot and cursor swap. With the
     * same key, as much as fits merges: holding 50 onto 40 with max 64 moves 24 and leaves 26 on
     * the cursor.
     */
    private static ItemSnap click(ItemSnap[] w, ItemSnap c, int s) {
        ItemSnap h = w[s];
        if (h == null || c == null || !h.key.equals(c.key)) {
            w[s] = c;
            return h;
        }
        int m = Math.min(c.count, h.max - h.count);
        w[s] = h.withCount(h.count + m);
        return c.count == m ? null : c.withCount(c.count - m);
    }

    private boolean sameAs(ItemSnap[] w, ItemSnap c) {
        for (int i = 0; i < w.length; i++) {
            if (!eq(w[i], expected[i])) return false;
        }
        return eq(c, expectedCursor);
    }

    private static boolean eq(ItemSnap a, ItemSnap b) { return a == null ? b == null : a.same(b); }
}
