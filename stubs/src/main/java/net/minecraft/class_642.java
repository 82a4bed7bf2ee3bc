package net.minecraft;

/** Stand-in for Minecraft's ServerInfo. */
public class class_642 {
    public final String name, address;
    public final class_8678 type;

    public class_642(String name, String address, class_8678 type) {
        this.name = name;
        this.address = address;
        this.type = type;
    }

    /** Stand-in for ServerInfo.ServerType. */
    public enum class_8678 { field_45611 }
}
