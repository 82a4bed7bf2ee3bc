package net.minecraft;

/** Stand-in for Minecraft's HandledScreen. */
public class class_465<T extends class_1703> extends class_437 {
    public int field_2776, field_2800, field_2792 = 176, field_2779 = 166;
    protected final T field_2797;

    public class_465(T handler, class_2561 title) {
        super(title);
        field_2797 = handler;
    }

    @Override
    protected void method_25426() {
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
    }

    public T method_17577() { return field_2797; }

    @Override
    public void method_25419() {
        // This close only points the current handler back at the inventory handler, while
        // Minecraft's close also sends the server a close-screen packet through the player.
        field_22787.field_1724.field_7512 = field_22787.field_1724.field_7498;
        super.method_25419();
    }
}
