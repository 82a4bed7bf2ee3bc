package net.minecraft;

/** Stand-in for Minecraft's DisconnectedScreen. */
public class class_419 extends class_437 {
    private final class_2561 reason;

    public class_419(class_437 parent, class_2561 title, class_2561 reason) {
        super(title);
        this.reason = reason;
    }

    @Override
    public class_2561 method_25435() { return reason; }
}
