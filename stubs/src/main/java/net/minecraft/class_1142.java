package net.minecraft;

/** Stand-in for Minecraft's MusicTracker. */
public class class_1142 {
    public class_10383 playing;

    /**
     * Only records the music, and nothing is played.
     */
    public void method_4858(class_10383 music) { playing = music; }
}
