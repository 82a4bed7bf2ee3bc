package net.minecraft;

import java.util.Arrays;

/** Stand-in for Minecraft's PacketByteBuf. */
public class class_2540 {
    private byte[] data = new byte[0];
    private int read;

    public class_2540 method_52983(byte[] bytes) {
        int n = data.length;
        data = Arrays.copyOf(data, n + bytes.length);
        System.arraycopy(bytes, 0, data, n, bytes.length);
        return this;
    }

    public int readableBytes() { return data.length - read; }

    public class_2540 method_52979(byte[] out) {
        System.arraycopy(data, read, out, 0, out.length);
        read += out.length;
        return this;
    }
}
