package net.minecraft;

/** Stand-in for Minecraft's InGameHud. */
public class class_329 {
    private final class_338 chat;

    public class_329(class_338 chat) { this.chat = chat; }

    public class_338 method_1743() { return chat; }
}
