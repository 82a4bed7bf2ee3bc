package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's ChatHud. */
public class class_338 {
    protected final List<class_303> field_2061 = new ArrayList<>();

    /**
     * Never trims the list, unlike Minecraft, which caps chat history.
     */
    public void method_1812(class_2561 message) { field_2061.add(0, new class_303(message)); }
    public void method_1808(boolean clearHistory) { field_2061.clear(); }
}
