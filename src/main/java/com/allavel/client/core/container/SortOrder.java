/*
 * Maps stored string ids to one of three item orderings and builds the comparator for each over
 * ItemSnap values. Every ordering ends with the same name, type and key tie-break chain, so two
 * snaps compare equal only when all three match. AMOUNT also reads a per-key totals map that the
 * caller supplies.
 */
package com.allavel.client.core.container;

import java.util.Comparator;
import java.util.Map;

public enum SortOrder {
    CATEGORY("sortCategory"),
    NAME("sortName"),
    AMOUNT("sortAmount");

    public final String id;

    SortOrder(String id) {
        this.id = id;
    }

    /**
     * Unknown ids fall back to CATEGORY instead of throwing, and a null id does too, since
     * o.id.equals(null) is false.
     */
    public static SortOrder of(String id) {
        for (SortOrder o : values()) {
            if (o.id.equals(id)) {
                return o;
            }
        }
        return CATEGORY;
    }

    /**
     * Only the AMOUNT comparator reads totals, and it unboxes totals.get(key) for both snaps, so
     * every compared key needs an entry there.
     */
    Comparator<ItemSnap> comparator(Map<String, Integer> totals) {
        Comparator<ItemSnap> byName = new Comparator<>() {
            @Override
            public int compare(ItemSnap a, ItemSnap b) {
                int c = a.sortName().compareTo(b.sortName());
                if (c != 0) {
                    return c;
                }
                c = a.type.compareTo(b.type);
                return c != 0 ? c : a.key.compareTo(b.key);
            }
        };
        switch (this) {
            case NAME:
                return byName;
            case AMOUNT:
                return new Comparator<>() {
                    @Override
                    public int compare(ItemSnap a, ItemSnap b) {
                        // The arguments are swapped so larger totals come first: a total of 5 for
                        // a and 9 for b gives a positive result, which puts b ahead.
                        int c = Integer.compare(totals.get(b.key), totals.get(a.key));
                        return c != 0 ? c : byName.compare(a, b);
                    }
                };
            default:
                return new Comparator<>() {
                    @Override
                    public int compare(ItemSnap a, ItemSnap b) {
                        // Lower category numbers come first, and ties fall back to the name chain.
                        int c = Integer.compare(a.category, b.category);
                        return c != 0 ? c : byName.compare(a, b);
                    }
                };
        }
    }
}
