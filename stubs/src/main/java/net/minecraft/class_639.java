package net.minecraft;

/** Stand-in for Minecraft's ServerAddress. */
public record class_639(String host, int port) {
    /**
     * A bad port throws here, unlike Minecraft, which returns an invalid address.
     */
    public static class_639 method_2950(String address) {
        int c = address.lastIndexOf(':');
        return c < 0 ? new class_639(address, 25565)
            : new class_639(address.substring(0, c), Integer.parseInt(address.substring(c + 1)));
    }
}
