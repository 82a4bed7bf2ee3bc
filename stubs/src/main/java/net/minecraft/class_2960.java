package net.minecraft;

/** Stand-in for Minecraft's Identifier. */
public record class_2960(String namespace, String path) {
    public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); }

    /**
     * Accepts any characters, unlike Minecraft, which rejects invalid identifiers.
     */
    public static class_2960 method_12829(String id) {
        int c = id.indexOf(':');
        return c < 0 ? new class_2960("minecraft", id) : new class_2960(id.substring(0, c), id.substring(c + 1));
    }

    @Override
    public String toString() { return namespace + ":" + path; }
}
