package net.minecraft;

/** Stand-in for Minecraft's ScreenHandler: container slots, then the player's 36; applies PICKUP and QUICK_MOVE. */
public class class_1703 {
    public final class_2371<class_1735> field_7761 = new class_2371<>();
    public final int field_7763;
    private final int containerSlots;
    private class_1799 cursor = class_1799.field_8037;

    public class_1703(int syncId, int containerSlots) {
        field_7763 = syncId;
        this.containerSlots = containerSlots;
        for (int i = 0; i < containerSlots + 36; i++) field_7761.add(new class_1735());
    }

    public class_1799 method_34255() { return cursor; }

    /**
     * Anything but QUICK_MOVE acts as a left-click PICKUP, and the button and player are ignored;
     * Minecraft also splits stacks on right-click and handles swaps and throws.
     */
    public void method_7593(int slot, int button, class_1713 action, class_1657 player) {
        class_1735 s = field_7761.get(slot);
        if (action == class_1713.field_7794) {
            boolean fromContainer = slot < containerSlots;
            quickMove(s, fromContainer ? containerSlots : 0, fromContainer ? field_7761.size() : containerSlots);
            return;
        }
        class_1799 held = s.stack;
        if (held.method_7960() || cursor.method_7960() || !class_1799.method_31577(held, cursor)) {
            s.stack = cursor;
            cursor = held;
            return;
        }
        int n = Math.min(cursor.count, held.method_7914() - held.count);
        held.count += n;
        cursor.count -= n;
        if (cursor.count == 0) cursor = class_1799.field_8037;
    }

    /** Merges into matching stacks of the other section, then fills its first empty slot. */
    private void quickMove(class_1735 from, int lo, int hi) {
        class_1799 st = from.stack;
        for (int pass = 0; pass < 2; pass++) {
            for (int i = lo; i < hi && st.count > 0; i++) {
                class_1735 to = field_7761.get(i);
                if (pass == 1 && to.stack.method_7960()) {
                    to.stack = st.method_7972();
                    st.count = 0;
                } else if (pass == 0 && !to.stack.method_7960() && class_1799.method_31577(to.stack, st)) {
                    int n = Math.min(st.count, st.method_7914() - to.stack.count);
                    to.stack.count += n;
                    st.count -= n;
                }
            }
        }
        if (st.count <= 0) from.stack = class_1799.field_8037;
    }
}
