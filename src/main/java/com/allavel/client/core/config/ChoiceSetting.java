/*
 * Stores the chosen option id and steps through the options in their listed order.
 */
package com.allavel.client.core.config;

import java.util.List;

/** One of a fixed list of option ids. */
public final class ChoiceSetting extends Setting {
    public final List<String> options;
    private String value;

    public ChoiceSetting(String id, String value, String... options) {
        super(id);
        this.value = value;
        this.options = List.of(options);
    }

    public String get() { return value; }

    /**
     * With value 1000 among 200, 500 and 1000, the index is 2 and (2+1)%3 is 0, so the value wraps
     * to 200.
     */
    public void cycle() { value = options.get((options.indexOf(value) + 1) % options.size()); }
}
