package net.minecraft;

/** Stand-in for Minecraft's CustomPayload (class_8710) with its Id and Type. */
public interface class_8710 {
    class_9154<? extends class_8710> method_56479();

    /** Stand-in for CustomPayload.Id. */
    record class_9154<T extends class_8710>(class_2960 comp_2242) {}

    /** Stand-in for CustomPayload.Type: an id with its codec. */
    record class_9155<B, T extends class_8710>(class_9154<T> id, class_9139<B, T> codec) {}
}
