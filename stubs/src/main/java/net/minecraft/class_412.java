package net.minecraft;

/** Stand-in for Minecraft's ConnectScreen. */
public class class_412 extends class_437 {
    public final class_639 address;
    public final class_642 info;

    private class_412(class_639 address, class_642 info) {
        super(class_2561.method_43471("connect.connecting"));
        this.address = address;
        this.info = info;
    }

    /**
     * Only switches screens, unlike Minecraft, which also starts connecting.
     */
    public static void method_36877(class_437 parent, class_310 client, class_639 address, class_642 info,
            boolean quickPlay, Object cookies) {
        client.method_1507(new class_412(address, info));
    }
}
