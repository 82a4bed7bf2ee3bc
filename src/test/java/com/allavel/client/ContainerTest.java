package com.allavel.client;

import static host.HostRun.*;
import static org.junit.jupiter.api.Assertions.*;

import com.allavel.client.core.config.*;
import com.allavel.client.core.container.*;
import com.allavel.client.module.impl.ContainerButtonsModule;
import com.allavel.client.module.impl.ContainerButtonsModule.Action;
import com.allavel.client.platform.ContainerView;
import host.HostRun;
import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.*;
import org.junit.jupiter.api.*;

/** The container buttons through the module AllavelClient creates, on the stand-in's menus; then their rules. */
class ContainerTest {
    static ContainerButtonsModule m;

    @BeforeAll
    static void start() throws Exception {
        boot();
        m = AllavelClient.module(ContainerButtonsModule.class);
    }

    static String slots(class_1703 menu, int from, int to) {
        return contents(menu, from, to).stream().map(s -> s.method_7960() ? "-" : s.method_7909().name + s.count)
            .collect(Collectors.joining(" ")).replaceAll("( ?-)+$", "");
    }

    static String moved(Action a, List<String> chest, String... mine) {
        class_1703 menu = press(chest(chest, mine), a);
        return slots(menu, 0, 27) + "|" + slots(menu, 27, 63);
    }

    static String[] mine(String hotbar) {
        String[] s = new String[28];
        Arrays.fill(s, "-");
        s[0] = "apple*2";
        s[27] = hotbar;
        return s;
    }

    @Test
    void sortGivesEachOrder() {
        List<String> chest = List.of("stone*20", "apple*3", "-", "dirt*64", "diamond_sword", "stone*50", "apple*5", "dirt*2");
        for (String want : new String[] {"dirt64 dirt2 stone64 stone6 apple8 diamond_sword1|sand9",
                "apple8 diamond_sword1 dirt64 dirt2 stone64 stone6|sand9", "stone64 stone6 dirt64 dirt2 apple8 diamond_sword1|sand9"}) {
            assertEquals(want, moved(Action.SORT, chest, "sand*9"));
            ((ChoiceSetting) m.settings().get(4)).cycle();
        }
        assertTrue(ContainerButtonsModule.lastSortResult.startsWith("end=SORTED"));
    }

    @Test
    void sortInventoryKeyOnInventoryScreenAndNoButtonUnderRecipeBook() {
        class_1703 inv = mc.field_1724.field_7512 = mc.field_1724.field_7498;
        String[] items = {"dirt*3", "apple*2", "stone*9", "dirt*4"};
        for (int i = 0; i < 4; i++) inv.field_7761.get(10 + 2 * i).stack = stack(items[i]);
        mc.method_1507(new HostRun.Inventory(inv, true));
        assertNull(m.buttonPoint(mc.field_1755, Action.SORT_INVENTORY));
        mc.method_1507(new HostRun.Inventory(inv, false));
        assertNotNull(m.buttonPoint(mc.field_1755, Action.SORT_INVENTORY));
        ((KeySetting) m.settings().get(10)).set("key.keyboard.i");
        class_3675.pressed.add((int) 'I');
        for (int i = 0; i < 50; i++) tick();
        class_3675.pressed.clear();
        assertEquals("dirt7 stone9 apple2", slots(inv, 9, 36));
    }

    @Test
    void takeAndStoreMatchingShiftAddingTheHotbarAndAllAFewMovesATick() {
        assertEquals("- - dirt5|stone11 apple4", moved(Action.TAKE_MATCHING, List.of("stone*10", "apple*3", "dirt*5"), "stone", "apple"));
        assertEquals("apple3 dirt1|" + "- ".repeat(27) + "dirt4", moved(Action.STORE_MATCHING, List.of("apple", "dirt"), mine("dirt*4")));
        class_3675.pressed.add(340);
        assertEquals("apple3 dirt5|", moved(Action.STORE_MATCHING, List.of("apple", "dirt"), mine("dirt*4")));
        assertEquals("|dirt1 sand1", moved(Action.TAKE_ALL, List.of("dirt", "sand")));
        HostRun.Chest c = chest(List.of(), "stone", "dirt", "sand", "apple");
        int[] p = m.buttonPoint(c, Action.STORE_ALL);
        click(p[0], p[1]);
        class_3675.pressed.clear();
        tick();
        assertEquals("stone1 dirt1", slots(c.method_17577(), 0, 27));
        mc.singleplayer = true;
        tick();
        mc.singleplayer = false;
        assertEquals("stone1 dirt1 sand1 apple1", slots(c.method_17577(), 0, 27));
    }

    static int[] startSort(HostRun.Chest c) {
        int[] p = m.buttonPoint(c, Action.SORT);
        click(p[0], p[1]);
        tick();
        assertTrue(m.sortCarrying());
        return p;
    }

    @Test
    void secondPressCancelsClosingWaitsForTheCursorAndClosedMenuEnds() {
        HostRun.Chest c = chest(List.of("stone*64", "sand*64", "dirt*64"));
        int[] p = startSort(c);
        assertTrue(render(p[0], p[1]).stream().anyMatch(l -> l.contains("Sorting: 2 of ~")));
        click(p[0], p[1]);
        tick();
        assertTrue(ContainerButtonsModule.lastSortResult.startsWith("end=CANCELLED"));
        assertEquals(3, slots(c.method_17577(), 0, 27).split(" ").length);
        startSort(c = chest(List.of("stone*64", "sand*64", "dirt*64")));
        assertTrue(Hooks.beforeContainerClose(c));
        tick();
        assertNull(mc.field_1755);
        startSort(chest(List.of("stone*64", "sand*64", "dirt*64")));
        mc.field_1724.field_7512 = mc.field_1724.field_7498;
        tick();
        assertTrue(ContainerButtonsModule.lastSortResult.endsWith("(menu closed)"));
    }

    static SortJob run(SortJob job, HostRun.Chest c, boolean frozen, int clicks) {
        ContainerView v = AllavelClient.platform().containerView(c);
        SortJob.Menu menu = new SortJob.Menu() {
            public ItemSnap get(int slot) { return v.item(slot); }
            public ItemSnap[] get(int[] s) { return Arrays.stream(s).mapToObj(v::item).toArray(ItemSnap[]::new); }
            public ItemSnap cursor() { return v.cursor(); }
            public void leftClick(int slot) { if (!frozen) v.leftClick(slot); }
        };
        for (int i = 0; i < clicks && !job.done(); i++) job.step(menu, 1);
        return job;
    }

    @Test
    void sortJobMergesFullFirstOverflowsToSpareReplansAndEnds() {
        HostRun.Chest c = chest(List.of("stone*10", "dirt*5", "stone*60", "-", "-", "sand*30"));
        AllavelClient.platform().containerView(c).leftClick(5);
        assertEquals(SortJob.End.SORTED, run(new SortJob(new int[] {0, 1, 2}, new int[] {3, 4, 5}, SortOrder.NAME), c, false, 99).end());
        assertEquals("dirt5 sand30 stone64 stone6", slots(c.method_17577(), 0, 27));
        c = chest(List.of("stone*5", "dirt*5"));
        SortJob job = run(new SortJob(new int[] {0, 1, 2}, new int[0], SortOrder.NAME), c, false, 1);
        c.method_17577().field_7761.get(2).stack = stack("apple");
        assertEquals(1, run(job, c, false, 99).replans());
        assertEquals("apple1 dirt5 stone5", slots(c.method_17577(), 0, 27));
        assertEquals(SortJob.End.CLICK_LIMIT, run(new SortJob(new int[] {0, 1}, new int[0], SortOrder.NAME), chest(List.of("stone", "dirt")), true, 99).end());
    }

    @Test
    void buttonRowKeepsClearOfTitleAndWidgetsElseNull() {
        int[] image = {100, 50, 176, 166}, title = {108, 56, 150, 9};
        assertArrayEquals(new int[] {244, 38, 32, 10},
            ButtonLayout.titleRow(3, image, title, List.<int[]>of(new int[] {278, 40, 20, 30}), 427, 240).bounds());
        assertNull(ButtonLayout.titleRow(3, new int[] {0, 0, 240, 240}, title, List.of(), 240, 240));
    }
}
