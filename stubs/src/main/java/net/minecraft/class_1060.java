package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's TextureManager. */
public class class_1060 {
    public final Map<class_2960, Object> textures = new HashMap<>();

    public void method_4616(class_2960 id, Object texture) { textures.put(id, texture); }
    /**
     * Unlike Minecraft, removal does not close the texture.
     */
    public void method_4615(class_2960 id) { textures.remove(id); }
}
