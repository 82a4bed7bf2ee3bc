/*
 * Boots the client once through HostRun and then drives it as a player would, with key presses,
 * clicks, ticks and sounds. Each job is checked by the draw calls that class_332 logs as text, or
 * by slot contents. The tests share the static platform and ContainerButtonsModule and leave
 * modules switched as they set them, so each test switches on what it needs through on() rather
 * than relying on test order. The helpers hooks, payload, slots, moved and startSort each pack a
 * setup and its result into one value, so a single assert covers a case.
 */
package com.allavel.client;

import static host.HostRun.*;
import static org.junit.jupiter.api.Assertions.*;

import com.allavel.client.core.config.*;
import com.allavel.client.core.container.*;
import com.allavel.client.core.fairplay.FairPlay;
import com.allavel.client.core.info.SoundRadar;
import com.allavel.client.hud.*;
import com.allavel.client.module.Module;
import com.allavel.client.module.impl.*;
import com.allavel.client.module.impl.ContainerButtonsModule.Action;
import com.allavel.client.platform.*;
import com.allavel.client.ui.AllavelBadge;
import java.util.*;
import java.util.stream.Collectors;
import net.fabricmc.fabric.api.client.networking.v1.*;
import net.minecraft.*;
import org.junit.jupiter.api.*;

/** Each job through what AllavelClient creates, then the rules it rests on. */
class ClientTest {
    /**
     * Set once in start and shared by every test; m holds the container buttons module.
     */
    static ModernPlatform p;
    static ContainerButtonsModule m;

    @BeforeAll
    static void start() throws Exception {
        // boot runs before any AllavelClient lookup, because the platform and the module come from
        // what it creates.
        boot();
        p = AllavelClient.platform();
        m = AllavelClient.module(ContainerButtonsModule.class);
    }

    /**
     * Toggles only when the state differs, so the module ends in the wanted state whatever earlier
     * tests left; returns it for chaining.
     */
    static <M extends Module> M on(Class<M> c, boolean on) {
        M m = AllavelClient.module(c);
        if (m.switchedOn() != on) m.toggle();
        return m;
    }

    /**
     * Switches the four hook modules and Zoom together, runs each hook once, and joins the results
     * into one string, so the on case and the off case are each a single comparison.
     */
    static String hooks(boolean on) {
        for (var c : List.of(ChatModule.class, FluidFogModule.class, OverlaysModule.class, OutlineModule.class)) on(c, on);
        on(ZoomModule.class, on).key.set("key.keyboard.c");
        // Fog from 2 to 10, passed as lava; at the default factor 4 the end becomes 40.0, and with
        // the module off it stays 10.0.
        float[] fog = {2, 10};
        Hooks.fluidFog(true, fog);
        // Holds C only while fov is read, so no later test sees the key down.
        class_3675.pressed.add((int) 'C');
        double fov = Hooks.fov(64);
        class_3675.pressed.clear();
        // A 100 by 60 context, so the crosshair centres on 50, 30.
        class_332 ctx = new class_332(100, 60);
        return List.of(Hooks.keepChatOnDisconnect(), Hooks.chatLimit(100), fog[1], fov < 64, Hooks.crosshair(new CanvasImpl(ctx)),
            ctx.log, Integer.toHexString(Hooks.outlineColor(0x66000000)), Hooks.hideVanillaEffects()).toString();
    }

    /**
     * Delivers the features string as raw bytes to the handler registered on the first FairPlay
     * channel, with a null context, then switches Zoom on and reports whether it actually ends up
     * enabled.
     */
    @SuppressWarnings("unchecked")
    static boolean payload(String features) {
        var id = new class_8710.class_9154<FairPlayNet.Raw>(class_2960.method_12829(FairPlay.CHANNELS.get(0)));
        ((ClientPlayNetworking.PlayPayloadHandler<FairPlayNet.Raw>) ClientPlayNetworking.HANDLERS.get(id))
            .receive(new FairPlayNet.Raw(id, features.getBytes()), null);
        return on(ZoomModule.class, true).enabled();
    }

    @Test
    void hooksFollowTheirModulesAndOffGiveVanillaHitColourAndFairPlay() {
        // On: chat is kept over disconnect, the chat limit is 500 instead of 100, the fog end is
        // 40, the fov is narrowed, the crosshair is drawn with its two fills, the outline takes
        // the default cyan choice, and effects stay shown because hideEffects defaults to false.
        // Off, every hook hands back its vanilla input or false, and nothing is drawn.
        assertEquals("[true, 500, 40.0, true, true, [fill 46 30 55 31 ffffffff, fill 50 26 51 35 ffffffff], ff22d3ee, false]", hooks(true));
        assertEquals("[false, 100, 10.0, false, false, [], 66000000, false]", hooks(false));
        // The overlay texture's image is read directly, so the hit tint can be sampled at pixel
        // 15, 7 after each tick.
        class_1011 img = ((Overlay) mc.field_1773.method_22975()).allavel$texture().method_4525();
        on(HitColorModule.class, true);
        tick();
        int tint = img.method_61940(15, 7);
        on(HitColorModule.class, false);
        tick();
        // With the module on, the pixel holds its faded colour; with it off, the pixel holds
        // b2ff0000 again.
        assertArrayEquals(new int[] {0xB3A855F7, 0xB2FF0000}, new int[] {tint, img.method_61940(15, 7)});
        // A payload naming a module keeps that module from being enabled even while it is switched
        // on; each payload replaces the previous list, an empty payload lifts them all, and a
        // disconnect lifts them as well.
        assertFalse(payload("soundradar, zoom"));
        assertTrue(payload("fluidfog") && !on(FluidFogModule.class, true).enabled());
        assertTrue(payload("") && AllavelClient.module(FluidFogModule.class).enabled());
        assertFalse(payload("zoom"));
        ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(null, mc);
        assertTrue(AllavelClient.module(ZoomModule.class).enabled());
    }

    @Test
    void chatPanelTogglesScrollsAndListsKeptMessages() {
        on(ChatModule.class, true);
        // Twenty lines, m0 to m19, so the panel has more than one page to scroll.
        for (int i = 0; i < 20; i++) mc.field_1705.method_1743().method_1812(class_2561.method_43470("m" + i));
        mc.method_1507(new class_408(""));
        // Key 72 with modifiers 2 opens the chat panel on the chat screen; its first render shows
        // the newest line, m19.
        key(72, 2);
        assertTrue(render(0, 0).contains("text 7 117 ffffffff m19"));
        // Key 266 scrolls back until the oldest line, m0, is drawn, and a click inside the panel
        // is consumed.
        key(266, 0);
        assertTrue(render(0, 0).stream().anyMatch(l -> l.endsWith(" m0")) && click(10, 10));
        // A newly opened chat screen draws nothing, so the panel does not stay open across
        // screens.
        mc.method_1507(new class_408(""));
        assertEquals(List.of(), render(0, 0));
    }

    @Test
    void hudDrawsOnceAFrameSoundsWithTheirSideAndFoodAtVanillasShake() {
        on(SoundRadarModule.class, true);
        // One tick first, so the radar is running before the sounds arrive.
        tick();
        // Two sounds 8 blocks to either side along x, with subtitles S8 and S-8.
        for (int x : new int[] {8, -8}) {
            mc.method_1483().method_4873(new class_1109(class_3419.BLOCKS, x, 64, 0, new class_1146(class_2561.method_43470("S" + x)), 1f));
        }
        class_332 ctx = new class_332(427, 240);
        HudRenderer.beginFrame();
        // Three draws in one frame still log only two lines, one per sound, each with an arrow on
        // the side the sound came from.
        for (int i = 0; i < 3; i++) HudRenderer.renderAtEnd(new CanvasImpl(ctx));
        assertEquals("[text 393 190 ffffffff S-8 >, text 399 180 ffffffff < S8]", ctx.log.toString());
        // With field_1842 set nothing is drawn, and after 61 more ticks the sounds are gone.
        mc.field_1690.field_1842 = true;
        assertEquals(List.of(), hud());
        mc.field_1690.field_1842 = false;
        for (int i = 0; i < 61; i++) tick();
        assertEquals(List.of(), hud());
        // A HOSTILE category with no subtitle gives HOSTILE, a player subtitle under MASTER gives
        // PLAYER, and a cow subtitle under NEUTRAL gives OTHER.
        assertEquals("[HOSTILE, PLAYER, OTHER]", List.of(SoundRadar.classify("HOSTILE", null),
            SoundRadar.classify("MASTER", "subtitles.entity.player.hurt"), SoundRadar.classify("NEUTRAL", "subtitles.entity.cow")).toString());
        on(FoodModule.class, true);
        // Bread in hand, food at 14, saturation at 0 and some exhaustion, so both the preview and
        // the saturation display have something to draw.
        mc.field_1724.mainHand = stack("bread");
        Hunger h = (Hunger) mc.field_1724.method_7344();
        h.food = 14;
        h.saturation = 0;
        h.exhaust(2);
        ctx.log.clear();
        FoodOverlay.beforeFood(null, 200, 300);
        // Food shake offsets are recorded between beforeFood and afterFood, and heart jitter
        // between beforeHearts and afterHearts, so the after calls draw their translucent white
        // fills in line with vanilla's moved icons.
        for (int j = 0; j < 10; j++) FoodOverlay.recordFoodShake(j % 3);
        FoodOverlay.afterFood(new CanvasImpl(ctx), 200, 300);
        FoodOverlay.beforeHearts();
        for (int j = 0; j < 10; j++) FoodOverlay.recordHeartJitter(j % 2);
        FoodOverlay.afterHearts(new CanvasImpl(ctx), 100, 210, 10, -1, 20f, 14, 0);
        assertTrue(ctx.log.containsAll(List.of("fill 227 201 236 210 80ffffff", "fill 259 209 300 210 a0ffffff", "fill 164 211 173 220 80ffffff")), ctx.log.toString());
    }

    /**
     * Finds the drawn text line that ends in the label, whose third field is its y, and clicks at
     * x 200 three pixels below it; text sits 3 below the row top, so the click lands 6 pixels into
     * the 14-pixel row.
     */
    static void clickRow(String label) {
        String row = render(0, 0).stream().filter(l -> l.endsWith(" " + label)).findFirst().get();
        click(200, Integer.parseInt(row.split(" ")[2]) + 3);
    }

    @Test
    void menuByKeyOrBadgeSwitchesCyclesBindsAndEscapeCloses() {
        // The pause screen, class_433, gets the badge and the chat screen does not; the click at
        // 415, 10 lands on the badge and opens the menu in a BridgeScreen.
        mc.method_1507(new class_433(true));
        assertFalse(AllavelBadge.appliesTo(new class_408("")));
        assertTrue(click(415, 10));
        assertInstanceOf(BridgeScreen.class, mc.field_1755);
        // Key 256 closes the menu; then a press of key 344, counted on the key bindings, reopens
        // it on the next tick.
        key(256, 0);
        class_304.method_1420(class_3675.method_15985(344, 0));
        tick();
        // Scrolls down nine rows, 126 pixels, so the Zoom rows come into view.
        mc.field_1755.method_25401(0, 0, 0, -9);
        // Zoom starts off and its factor is remembered, so the effects of the row clicks can be
        // told apart from the starting state.
        ZoomModule z = on(ZoomModule.class, false);
        String factor = z.factor.get();
        clickRow("Zoom");
        clickRow("Factor");
        clickRow("Zoom key");
        // While the Zoom key row waits, V binds it; clicking the row again and pressing key 256
        // clears it to key.keyboard.unknown without closing the menu.
        key('V', 0);
        String bound = z.key.name();
        clickRow("Zoom key");
        key(256, 0);
        assertEquals("key.keyboard.v key.keyboard.unknown true", bound + " " + z.key.name() + " " + (z.switchedOn() && !z.factor.get().equals(factor)));
        // With nothing pending, key 256 returns to the menu's parent, the pause screen.
        key(256, 0);
        assertInstanceOf(class_433.class, mc.field_1755);
    }

    @Test
    void platformCallsOnTheStandInGameAndTheirRules() {
        // Collects every result in order and compares the whole list once at the end.
        List<Object> seen = new ArrayList<>();
        // The sound listener records the pitch of each played sound, so playAlert's 1.5 comes
        // first.
        mc.method_1483().method_4878((s, set, r) -> seen.add(((class_1109) s).pitch()));
        p.playAlert(1.5f);
        mc.field_1705.method_1743().method_1812(class_2561.method_43470("hi"));
        // A situation music is set, so playSituationMusic can be seen to start it and
        // situationEvent to name it.
        mc.music = new class_10383(class_1143.field_5586);
        p.music().playSituationMusic();
        // A 2-pixel tile holding four values, drawn stretched to 4 by 4; pixel 0, 1 reads back the
        // third value, 3, at index y × 2 + x.
        Object tile = p.mapTextures().create(2);
        p.mapTextures().upload(tile, new int[] {1, 2, 3, 4});
        class_332 ctx = new class_332(9, 9);
        new CanvasImpl(ctx).mapTexture(tile, 0, 0, 4, 4, 2);
        // Of these fills only the 80000000 one is logged: a colour with zero alpha and a
        // zero-width rectangle leave no entry.
        for (int c : new int[] {0x00FFFFFF, 0x80000000}) new CanvasImpl(ctx).fill(0, 0, 2, 2, c);
        new CanvasImpl(ctx).fill(2, 2, 2, 5, -1);
        // A title with the key lost twice, plus a chain of 12 nested keys d0 to d11;
        // disconnectKeys returns lost, a, then d0 to d8, dropping the repeated key and everything
        // after d8.
        class_2561 title = class_2561.method_43469("lost", class_2561.method_43471("a")).method_10852(class_2561.method_43471("lost"));
        class_2561 deep = class_2561.method_43471("d0"), last = deep;
        for (int i = 1; i < 12; i++) last.method_10852(last = class_2561.method_43471("d" + i));
        // The shulker box holds five stone, and the sword has Sharpness at level 3 of a maximum of
        // 5.
        class_1799 box = stack("shulker_box"), sword = stack("diamond_sword"), stone = stack("stone");
        box.changes.put(class_9334.field_49622, new class_9288(List.of(stack("stone*5"))));
        // Plain stone given the same contents component adds no lines, so only the shulker box
        // lists its contents.
        stone.changes.putAll(box.changes);
        class_9304 e = new class_9304();
        e.levels.put(new class_6880.class_6883<>(null, new class_1887("Sharpness", 5)), 3);
        sword.changes.put(class_9334.field_49633, e);
        List<class_2561> lines = new ArrayList<>();
        for (class_1799 s : List.of(box, sword, stone, stack("bread"))) p.appendTooltips(s, lines);
        // Also checked here: deathMessage and disconnectKeys give null for a screen of the wrong
        // kind, two dirt stacks of counts 1 and 5 count as the same item, and a container view's
        // first slot reports minecraft:stone.
        Collections.addAll(seen, p.deathMessage(new Death(class_2561.method_43470("Slain"))), p.deathMessage(mc.field_1755), p.biome(),
            p.dimension(), ((class_2561) p.chatMessages().get(0)).getString(), p.sameItem(new ItemView(stack("dirt")), new ItemView(stack("dirt*5"))),
            p.music().situationEvent(), mc.method_1538().playing == mc.music, ctx.log, p.disconnectKeys(new class_419(null, title, deep)),
            p.disconnectKeys(mc.field_1755), lines.stream().map(class_2561::getString).toList(), p.containerView(chest(List.of("stone"))).item(0).key,
            ((class_1043) ((Object[]) tile)[2]).method_4525().method_61940(0, 1));
        // After release and connect, the texture manager is empty and the connect screen holds the
        // host localhost.
        p.mapTextures().release(tile);
        p.connect("localhost:25570");
        seen.add(mc.method_1531().textures.isEmpty() + ((class_412) mc.field_1755).address.host());
        class_1937 world = mc.field_1687;
        // Leaving in singleplayer ends on class_424 and in multiplayer on class_442, with the
        // world cleared both times; the world is then put back for later tests.
        for (boolean singleplayer : new boolean[] {true, false}) {
            mc.field_1687 = world;
            mc.singleplayer = singleplayer;
            p.leaveWorld();
            seen.add(mc.field_1755.getClass().getSimpleName() + (mc.field_1687 == null));
        }
        mc.field_1687 = world;
        assertEquals("[1.5, Slain, null, minecraft:plains, minecraft:overworld, hi, true, minecraft:music.menu, true, [texture enzonicclient:"
            + "worldmap/tile_0 0 0 4 4, fill 0 0 2 2 80000000], [lost, a, d0, d1, d2, d3, d4, d5, d6, d7, d8], null, [5x stone, Sharpness 3 "
            + "(max 5), Food: 5 hunger, 6.0 saturation], minecraft:stone, 3, truelocalhost, class_424true, class_442true]", seen.toString());
    }

    /**
     * Lists the slots from "from" up to but not including "to" as name plus count, with "-" for
     * empty, trimming only trailing empties, so leading gaps stay, as in "- - dirt5".
     */
    static String slots(class_1703 menu, int from, int to) {
        return contents(menu, from, to).stream().map(s -> s.method_7960() ? "-" : s.method_7909().name + s.count)
            .collect(Collectors.joining(" ")).replaceAll("( ?-)+$", "");
    }

    /**
     * Builds a chest with the given container items and player items, presses the action, and
     * returns the container part (slots 0 to 26) and the player part (27 to 62) joined by |.
     */
    static String moved(Action a, List<String> chest, String... mine) {
        class_1703 menu = press(chest(chest, mine), a);
        return slots(menu, 0, 27) + "|" + slots(menu, 27, 63);
    }

    @Test
    void sortGivesEachOrder() {
        // Stone 20 and 50 merge into 64 and 6, apple 3 and 5 merge into 8, and the gap is closed;
        // the player's sand is never touched.
        List<String> chest = List.of("stone*20", "apple*3", "-", "dirt*64", "diamond_sword", "stone*50", "apple*5", "dirt*2");
        for (String want : new String[] {"dirt64 dirt2 stone64 stone6 apple8 diamond_sword1|sand9",
                "apple8 diamond_sword1 dirt64 dirt2 stone64 stone6|sand9", "stone64 stone6 dirt64 dirt2 apple8 diamond_sword1|sand9"}) {
            // After each check the choice at settings index 4 is cycled, which gives the next
            // order.
            assertEquals(want, moved(Action.SORT, chest, "sand*9"));
            ((ChoiceSetting) m.settings().get(4)).cycle();
        }
    }

    @Test
    void sortInventoryKeyOnInventoryScreenAndNoButtonUnderRecipeBook() {
        // The player's own menu is made the open one, with dirt 3, an apple and dirt 4 placed in
        // slots 10, 12 and 14.
        class_1703 inv = mc.field_1724.field_7512 = mc.field_1724.field_7498;
        for (int i = 0; i < 3; i++) inv.field_7761.get(10 + 2 * i).stack = stack(new String[] {"dirt*3", "apple", "dirt*4"}[i]);
        mc.method_1507(new Inventory(inv, true));
        // While the recipe book covers the screen, no sort-inventory button is placed.
        assertNull(m.buttonPoint(mc.field_1755, Action.SORT_INVENTORY));
        mc.method_1507(new Inventory(inv, false));
        ((KeySetting) m.settings().get(10)).set("key.keyboard.i");
        class_3675.pressed.add((int) 'I');
        for (int i = 0; i < 50; i++) tick();
        class_3675.pressed.clear();
        assertEquals("dirt7 apple1", slots(inv, 9, 36));
    }

    @Test
    void takeAndStoreMatchingShiftAddingTheHotbarAndAllAFewMovesATick() {
        // 28 player slots, all empty except apple 2 in the first and dirt 4 in the last.
        String[] mine = Collections.nCopies(28, "-").toArray(String[]::new);
        mine[0] = "apple*2";
        mine[27] = "dirt*4";
        // TAKE_MATCHING takes the stone and apples that the player already holds, bringing them to
        // 11 and 4, and leaves the dirt in the chest.
        assertEquals("- - dirt5|stone11 apple4", moved(Action.TAKE_MATCHING, List.of("stone*10", "apple*3", "dirt*5"), "stone", "apple"));
        // STORE_MATCHING moves only the apples and leaves the dirt in the last player slot.
        assertEquals("apple3 dirt1", moved(Action.STORE_MATCHING, List.of("apple", "dirt"), mine).split("\\|")[0]);
        // With key 340 held, the dirt in the last slot is stored too.
        class_3675.pressed.add(340);
        assertEquals("apple3 dirt5|", moved(Action.STORE_MATCHING, List.of("apple", "dirt"), mine));
        // TAKE_ALL empties the chest into the player slots.
        assertEquals("|dirt1 sand1", moved(Action.TAKE_ALL, List.of("dirt", "sand")));
        Chest c = chest(List.of(), "stone", "dirt", "sand", "apple");
        // A click on the STORE_ALL button; after one tick only the first two of the four stacks
        // have moved, so the moves are spread over several ticks.
        click(m.buttonPoint(c, Action.STORE_ALL)[0], m.buttonPoint(c, Action.STORE_ALL)[1]);
        assertFalse(released);
        class_3675.pressed.clear();
        tick();
        assertEquals("stone1 dirt1", slots(c.method_17577(), 0, 27));
    }

    /**
     * Clicks the sort button and ticks once; the sort must still be carrying a stack, so the
     * caller can act mid-sort.
     */
    static int[] startSort(Chest c) {
        int[] p = m.buttonPoint(c, Action.SORT);
        click(p[0], p[1]);
        tick();
        assertTrue(m.sortCarrying());
        return p;
    }

    @Test
    void secondPressCancelsClosingWaitsForTheCursorAndClosedMenuEnds() {
        Chest c = chest(List.of("stone*64", "sand*64", "dirt*64"));
        int[] p = startSort(c);
        // While the sort runs, the button shows progress text under the mouse.
        assertTrue(render(p[0], p[1]).stream().anyMatch(l -> l.contains("Sorting: 2 of ~")));
        // A second press ends the sort as CANCELLED, with the three stacks still in the chest.
        click(p[0], p[1]);
        tick();
        assertEquals("end=CANCELLED 3", ContainerButtonsModule.lastSortResult.substring(0, 13) + " " + slots(c.method_17577(), 0, 27).split(" ").length);
        // A close request mid-sort is held back: beforeContainerClose returns true, and the screen
        // closes on the next tick.
        startSort(c = chest(List.of("stone*64", "sand*64", "dirt*64")));
        assertTrue(Hooks.beforeContainerClose(c));
        tick();
        assertNull(mc.field_1755);
        startSort(chest(List.of("stone*64", "sand*64", "dirt*64")));
        // Making the inventory menu the open one ends the sort with "(menu closed)".
        mc.field_1724.field_7512 = mc.field_1724.field_7498;
        tick();
        assertTrue(ContainerButtonsModule.lastSortResult.endsWith("(menu closed)"));
    }

    @Test
    void sortOverflowsToSpareReplansOnChangesAndEndsWhenStuck() {
        // A chest full of dirt, with the sand 9 from slot 27 picked up onto the cursor; the sort
        // puts the sand back among the player slots.
        List<String> dirt = Collections.nCopies(27, "dirt*64");
        Chest c = chest(dirt, "sand*9");
        AllavelClient.platform().containerView(c).leftClick(27);
        assertEquals("sand9", slots(press(c, Action.SORT), 27, 63));
        // An apple placed in slot 2 mid-sort forces one replan, and the sort still ends SORTED
        // after 3 clicks with the apple last.
        c = chest(List.of("stone*5", "dirt*5"));
        startSort(c);
        c.method_17577().field_7761.get(2).stack = stack("apple");
        for (int i = 0; i < 9; i++) tick();
        assertTrue(ContainerButtonsModule.lastSortResult.startsWith("end=SORTED clicks=3 replans=1"), ContainerButtonsModule.lastSortResult);
        assertEquals("dirt5 stone5 apple1", slots(c.method_17577(), 0, 27));
        // The chest and the player slots are all full and the cursor holds the sand from slot 54,
        // so no place is left and the sort ends STUCK.
        String[] mine = Collections.nCopies(28, "stone*64").toArray(String[]::new);
        mine[27] = "sand";
        AllavelClient.platform().containerView(c = chest(dirt, mine)).leftClick(54);
        press(c, Action.SORT);
        assertTrue(ContainerButtonsModule.lastSortResult.startsWith("end=STUCK"));
    }

    @Test
    void buttonRowKeepsClearOfTitleAndWidgetsElseNull() {
        // The image spans x 100 to 276; a row of 3 buttons beside a 40-wide title and a widget at
        // 230 to 260 starts at x 278, and with a 150-wide title on a 280-wide screen no position
        // fits, so titleRow returns null.
        int[] image = {100, 50, 176, 166};
        assertEquals(278, ButtonLayout.titleRow(3, image, new int[] {108, 56, 40, 9}, List.<int[]>of(new int[] {230, 50, 30, 20}), 427, 240).bounds()[0]);
        assertNull(ButtonLayout.titleRow(3, image, new int[] {108, 56, 150, 9}, List.of(), 280, 240));
    }
}
