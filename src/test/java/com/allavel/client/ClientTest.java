package com.allavel.client;

import static host.HostRun.*;
import static org.junit.jupiter.api.Assertions.*;

import com.allavel.client.core.fairplay.FairPlay;
import com.allavel.client.core.info.SoundRadar;
import com.allavel.client.hud.*;
import com.allavel.client.module.Module;
import com.allavel.client.module.impl.*;
import com.allavel.client.platform.*;
import com.allavel.client.ui.AllavelBadge;
import java.util.*;
import net.fabricmc.fabric.api.client.networking.v1.*;
import net.minecraft.*;
import org.junit.jupiter.api.*;

/** Hooks, HUD, menu and platform calls through what AllavelClient creates; then their rules. */
class ClientTest {
    static ModernPlatform p;

    @BeforeAll
    static void start() throws Exception {
        boot();
        p = AllavelClient.platform();
    }

    static <M extends Module> M on(Class<M> c, boolean on) {
        M m = AllavelClient.module(c);
        if (m.switchedOn() != on) m.toggle();
        return m;
    }

    static boolean[] hooks(boolean on) {
        for (var c : List.of(ChatModule.class, FluidFogModule.class, OverlaysModule.class, OutlineModule.class)) on(c, on);
        on(ZoomModule.class, on).key.set("key.keyboard.c");
        float[] fog = {2, 10};
        Hooks.fluidFog(true, fog);
        class_3675.pressed.add((int) 'C');
        double fov = Hooks.fov(64);
        class_3675.pressed.clear();
        class_332 ctx = new class_332(100, 60);
        return new boolean[] {Hooks.keepChatOnDisconnect(), Hooks.chatLimit(100) == 500, fog[1] == 40, fov < 64,
            Hooks.crosshair(new CanvasImpl(ctx)) && ctx.log.equals(List.of("fill 46 30 55 31 ffffffff", "fill 50 26 51 35 ffffffff")),
            Hooks.outlineColor(0x66000000) == 0xFF22D3EE};
    }

    @Test
    void hooksFollowTheirModulesAndOffGiveVanilla() {
        assertArrayEquals(new boolean[] {true, true, true, true, true, true}, hooks(true));
        assertArrayEquals(new boolean[6], hooks(false));
        assertFalse(Hooks.hideVanillaEffects());
        on(ChatModule.class, true);
    }

    @Test
    void chatPanelTogglesScrollsAndListsKeptMessages() {
        for (int i = 0; i < 20; i++) mc.field_1705.method_1743().method_1812(class_2561.method_43470("m" + i));
        mc.method_1507(new class_408(""));
        key(72, 2);
        assertTrue(render(0, 0).contains("text 7 117 ffffffff m19"));
        key(266, 0);
        assertTrue(render(0, 0).stream().anyMatch(l -> l.endsWith(" m0")));
        assertTrue(click(10, 10));
        mc.method_1507(new class_408(""));
        assertEquals(List.of(), render(0, 0));
    }

    @Test
    void hitColourTintsTheOverlayAndOffBringsRedBack() {
        class_1011 img = ((Overlay) mc.field_1773.method_22975()).allavel$texture().method_4525();
        on(HitColorModule.class, true);
        tick();
        int tint = img.method_61940(15, 7);
        on(HitColorModule.class, false);
        tick();
        assertArrayEquals(new int[] {0xB3A855F7, 0xB2FF0000}, new int[] {tint, img.method_61940(15, 7)});
    }

    @SuppressWarnings("unchecked")
    static boolean payload(String features) {
        var id = new class_8710.class_9154<FairPlayNet.Raw>(class_2960.method_12829(FairPlay.CHANNELS.get(0)));
        ((ClientPlayNetworking.PlayPayloadHandler<FairPlayNet.Raw>) ClientPlayNetworking.HANDLERS.get(id))
            .receive(new FairPlayNet.Raw(id, features.getBytes()), null);
        return on(ZoomModule.class, true).enabled();
    }

    @Test
    void fairPlayPayloadReplacesListEmptyLiftsDisconnectClears() {
        assertFalse(payload("soundradar, zoom"));
        assertTrue(payload("fluidfog") && !on(FluidFogModule.class, true).enabled());
        assertTrue(payload("") && AllavelClient.module(FluidFogModule.class).enabled());
        assertFalse(payload("zoom"));
        ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(null, mc);
        assertTrue(AllavelClient.module(ZoomModule.class).enabled());
    }

    @Test
    void radarDrawnOnceAFrameWithEachSoundsSideUntilItsTimeEnds() {
        on(SoundRadarModule.class, true);
        tick();
        for (int x : new int[] {8, -8}) {
            mc.method_1483().method_4873(new class_1109(class_3419.BLOCKS, x, 64, 0, new class_1146(class_2561.method_43470("S" + x)), 1f));
        }
        class_332 ctx = new class_332(427, 240);
        HudRenderer.beginFrame();
        for (int i = 0; i < 3; i++) HudRenderer.renderAtEnd(new CanvasImpl(ctx));
        assertEquals(List.of("text 393 190 ffaaaaaa S-8 >", "text 399 180 ffaaaaaa < S8"), ctx.log);
        mc.field_1690.field_1842 = true;
        assertEquals(List.of(), hud());
        mc.field_1690.field_1842 = false;
        for (int i = 0; i < 61; i++) tick();
        assertEquals(List.of(), hud());
        assertEquals(List.of(SoundRadar.Kind.HOSTILE, SoundRadar.Kind.PLAYER, SoundRadar.Kind.OTHER), List.of(SoundRadar.classify("HOSTILE",
            null), SoundRadar.classify("MASTER", "subtitles.entity.player.hurt"), SoundRadar.classify("NEUTRAL", "subtitles.entity.cow")));
    }

    @Test
    void foodOverlayPreviewsAtVanillasRecordedShakeAndJitter() {
        on(FoodModule.class, true);
        mc.field_1724.mainHand = stack("bread");
        Hunger h = (Hunger) mc.field_1724.method_7344();
        h.food = 14;
        h.saturation = 0;
        h.exhaust(2);
        class_332 ctx = new class_332(427, 240);
        FoodOverlay.beforeFood(null, 200, 300);
        for (int j = 0; j < 10; j++) FoodOverlay.recordFoodShake(j % 3);
        FoodOverlay.afterFood(new CanvasImpl(ctx), 200, 300);
        FoodOverlay.beforeHearts();
        for (int j = 0; j < 10; j++) FoodOverlay.recordHeartJitter(j % 2);
        FoodOverlay.afterHearts(new CanvasImpl(ctx), 100, 210, 10, -1, 20f, 14, 0);
        assertTrue(ctx.log.containsAll(List.of("fill 227 201 236 210 80ffffff", "fill 219 199 228 208 80ffffff",
            "fill 259 209 300 210 a0ffffff", "fill 164 211 173 220 80ffffff")), ctx.log.toString());
    }

    static void clickRow(String label) {
        String row = render(0, 0).stream().filter(l -> l.endsWith(" " + label)).findFirst().get();
        click(200, Integer.parseInt(row.split(" ")[2]) + 3);
    }

    @Test
    void menuByKeyOrBadgeSwitchesCyclesBindsAndEscapeCloses() {
        mc.method_1507(new class_433(true));
        assertFalse(AllavelBadge.appliesTo(new class_408("")));
        assertTrue(click(415, 10));
        assertInstanceOf(BridgeScreen.class, mc.field_1755);
        key(256, 0);
        class_304.method_1420(class_3675.method_15985(344, 0));
        tick();
        mc.field_1755.method_25401(0, 0, 0, -9);
        ZoomModule z = on(ZoomModule.class, false);
        String factor = z.factor.get();
        clickRow("Zoom");
        clickRow("Factor");
        clickRow("Zoom key");
        key('V', 0);
        assertEquals("key.keyboard.v", z.key.name());
        clickRow("Zoom key");
        key(256, 0);
        assertEquals("key.keyboard.unknown", z.key.name());
        assertTrue(z.switchedOn() && !z.factor.get().equals(factor));
        key(256, 0);
        assertInstanceOf(class_433.class, mc.field_1755);
    }

    @Test
    void platformCallsOnTheStandInGame() {
        List<Object> seen = new ArrayList<>();
        mc.method_1483().method_4878((s, set, r) -> seen.add(((class_1109) s).pitch()));
        p.playAlert(1.5f);
        mc.field_1705.method_1743().method_1812(class_2561.method_43470("hi"));
        mc.music = new class_10383(class_1143.field_5586);
        p.music().playSituationMusic();
        Object tile = p.mapTextures().create(2);
        p.mapTextures().upload(tile, new int[] {1, 2, 3, 4});
        class_332 ctx = new class_332(9, 9);
        new CanvasImpl(ctx).mapTexture(tile, 0, 0, 4, 4, 2);
        Collections.addAll(seen, p.deathMessage(new Death(class_2561.method_43470("Slain"))), p.biome(), p.dimension(),
            ((class_2561) p.chatMessages().get(0)).getString(), p.sameItem(new ItemView(stack("dirt")), new ItemView(stack("dirt*5"))),
            p.sameItem(new ItemView(stack("dirt")), new ItemView(stack("sand"))), p.music().situationEvent(),
            p.music().situationDelays()[1], mc.method_1538().playing == mc.music, ctx.log.get(0),
            ((class_1043) mc.method_1531().textures.values().iterator().next()).method_4525().method_61940(0, 1));
        p.mapTextures().release(tile);
        p.connect("localhost:25570");
        assertEquals(List.of(1.5f, "Slain", "minecraft:plains", "minecraft:overworld", "hi", true, false, "minecraft:music.menu",
            600, true, "texture enzonicclient:worldmap/tile_0 0 0 4 4", 3, true, "localhost"), append(seen,
            mc.method_1531().textures.isEmpty(), ((class_412) mc.field_1755).address.host()));
    }

    static List<Object> append(List<Object> l, Object... more) {
        Collections.addAll(l, more);
        return l;
    }

    @Test
    void platformRulesOnOtherScreensDepthAndBranches() {
        class_2561 title = class_2561.method_43469("lost", class_2561.method_43471("a")).method_10852(class_2561.method_43471("lost"));
        class_2561 deep = class_2561.method_43471("d0"), last = deep;
        for (int i = 1; i < 12; i++) last.method_10852(last = class_2561.method_43471("d" + i));
        assertEquals("[lost, a, d0, d1, d2, d3, d4, d5, d6, d7, d8]", p.disconnectKeys(new class_419(null, title, deep)).toString());
        assertNull(p.disconnectKeys(new class_442()));
        assertNull(p.deathMessage(new class_442()));
        class_1937 world = mc.field_1687;
        mc.singleplayer = true;
        p.leaveWorld();
        assertInstanceOf(class_424.class, mc.field_1755);
        mc.field_1687 = world;
        mc.singleplayer = false;
        p.leaveWorld();
        assertTrue(mc.field_1687 == null && mc.field_1755 instanceof class_442);
        mc.field_1687 = world;
        class_1799 box = stack("shulker_box"), sword = stack("diamond_sword"), stone = stack("stone");
        box.changes.put(class_9334.field_49622, new class_9288(List.of(stack("stone*5"))));
        stone.changes.putAll(box.changes);
        class_9304 e = new class_9304();
        e.levels.put(new class_6880.class_6883<>(null, new class_1887("Sharpness", 5)), 3);
        sword.changes.put(class_9334.field_49633, e);
        List<class_2561> lines = new ArrayList<>();
        for (class_1799 s : List.of(box, sword, stone, stack("bread"))) p.appendTooltips(s, lines);
        assertEquals("[5x stone, Sharpness 3 (max 5), Food: 5 hunger, 6.0 saturation]", lines.stream().map(class_2561::getString).toList().toString());
        class_332 ctx = new class_332(9, 9);
        for (int c : new int[] {0x00FFFFFF, 0x80000000}) new CanvasImpl(ctx).fill(0, 0, 2, 2, c);
        new CanvasImpl(ctx).fill(2, 2, 2, 5, -1);
        assertEquals(List.of("fill 0 0 2 2 80000000"), ctx.log);
        assertEquals("minecraft:stone", p.containerView(chest(List.of("stone"))).item(0).key);
    }
}
