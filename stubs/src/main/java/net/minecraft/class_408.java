package net.minecraft;

/** Stand-in for Minecraft's ChatScreen. */
public class class_408 extends class_437 {
    /**
     * Drops the initial text, unlike Minecraft, which prefills the chat field.
     */
    public class_408(String text) { super(class_2561.method_43471("chat_screen.title")); }
}
