package net.minecraft;

/** Stand-in for Minecraft's PositionedSoundInstance. */
public record class_1109(class_3419 method_4774, double method_4784, double method_4779, double method_4778,
        class_1146 soundSet, float pitch) implements class_1113 {
    public static class_1109 method_47978(class_6880<class_3414> sound, float pitch) {
        // The sound argument is ignored here.
        return new class_1109(class_3419.MASTER, 0, 0, 0, null, pitch);
    }

    public boolean method_4787() { return method_4784 == 0 && method_4779 == 0 && method_4778 == 0; }
    public class_1114 method_4777() { return method_4787() ? class_1114.field_5478 : class_1114.LINEAR; }
}
