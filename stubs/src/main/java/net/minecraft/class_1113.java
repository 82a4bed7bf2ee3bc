package net.minecraft;

/** Stand-in for Minecraft's SoundInstance. */
public interface class_1113 {
    boolean method_4787();
    class_1114 method_4777();
    double method_4784();
    double method_4779();
    double method_4778();
    class_3419 method_4774();
    class_1146 soundSet();

    enum class_1114 { field_5478, LINEAR }
}
