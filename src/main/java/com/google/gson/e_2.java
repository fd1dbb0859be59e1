package com.google.gson;

/**
 * Singleton element used in place of a {@code null} reference.
 */
public final class e_2 extends c_2 {
    /** Singleton JSON {@code null} value. */
    public static final e_2 a = new e_2();

    @Override
    public boolean equals(Object o) {
        // Every instance compares equal, so equality does not depend on the singleton being
        // unique.
        return o instanceof e_2;
    }

    @Override
    public int hashCode() {
        // The same hash for every instance, consistent with equals.
        return e_2.class.hashCode();
    }
}
