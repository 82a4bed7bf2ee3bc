package net.minecraft;

/** Stand-in for Minecraft's Enchantment. */
public record class_1887(String name, int method_8183) {
    /**
     * Always appends the bare number, unlike Minecraft, which uses a translated level name.
     */
    public static class_2561 method_8179(class_6880<class_1887> e, int level) {
        return class_2561.method_43470(e.comp_349().name + " " + level);
    }
}
