/*
 * Stamps each sound with a tick counter and drops pings older than LIFE ticks. It draws the
 * survivors newest lowest and right-aligned, each with an arrow on the side its source lies
 * relative to pose[3].
 */
package com.allavel.client.core.info;

import com.allavel.client.platform.Canvas;

import java.util.ArrayList;
import java.util.List;

/** Recent sounds, drawn as subtitles with the side they came from. */
public final class SoundRadar {
    public enum Kind { HOSTILE, PLAYER, BLOCK, OTHER }

    static final int LIFE = 60;

    private record Ping(double x, double z, Kind kind, String subtitle, int born) {}

    private final List<Ping> pings = new ArrayList<>();
    private int now;

    /**
     * The source name decides first; otherwise the subtitle key's prefix decides, and a null key
     * gives OTHER.
     */
    public static Kind classify(String sourceName, String subtitleKey) {
        switch (sourceName) {
            case "HOSTILE": return Kind.HOSTILE;
            case "PLAYERS": return Kind.PLAYER;
            case "BLOCKS": return Kind.BLOCK;
            default: break;
        }
        if (subtitleKey == null) return Kind.OTHER;
        if (subtitleKey.startsWith("subtitles.entity.player.")) return Kind.PLAYER;
        return subtitleKey.startsWith("subtitles.block.") ? Kind.BLOCK : Kind.OTHER;
    }

    public void add(double x, double y, double z, Kind kind, String subtitle) {
        pings.add(new Ping(x, z, kind, subtitle, now));
    }

    public void tick() {
        now++;
        // A ping born at tick 10 is kept through tick 70 and removed when now reaches 71.
        pings.removeIf(p -> now - p.born > LIFE);
    }

    public void render(Canvas c, double[] pose) {
        int y = c.height() - 40;
        for (int i = pings.size() - 1; i >= 0; i--) {
            Ping p = pings.get(i);
            double bearing = Math.toDegrees(Math.atan2(-(p.x - pose[0]), p.z - pose[2]));
            // Java's % keeps the sign, hence the +540. Bearing 10 with pose[3] = 350 gives (-340 +
            // 540) % 360 - 180 = 20, which gets a right arrow.
            double rel = ((bearing - pose[3]) % 360 + 540) % 360 - 180;
            String line = rel < 0 ? "< " + p.subtitle : p.subtitle + " >";
            // The newest ping sits 50 pixels above the bottom, and each older ping sits 10 pixels
            // higher.
            y -= 10;
            c.text(line, c.width() - 4 - com.allavel.client.ui.Draw.textWidth(line), y, p.kind == Kind.HOSTILE ? 0xFFFF5555 : 0xFFFFFFFF, true);
        }
    }
}
