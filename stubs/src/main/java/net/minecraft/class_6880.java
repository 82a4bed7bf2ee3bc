package net.minecraft;

import java.util.Optional;

/** Stand-in for Minecraft's RegistryEntry. */
public interface class_6880<T> {
    T comp_349();
    Optional<class_5321<T>> method_40230();

    default String method_55840() {
        return method_40230().map(k -> k.method_29177().toString()).orElse("[unregistered]");
    }

    /** Stand-in for a reference entry: a value under its key. */
    record class_6883<T>(class_5321<T> key, T comp_349) implements class_6880<T> {
        public Optional<class_5321<T>> method_40230() { return Optional.ofNullable(key); }
    }
}
