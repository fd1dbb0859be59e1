/** Stands for com.google.android.gms.internal.fido.v8_2, Guava's ImmutableSortedMap as shaded into Play services FIDO (stand-in: Z = the key set, whose p0 lists the keys in order; o0 = the values in key order). */
package com.google.android.gms.internal.fido;

public class v8_2 {
    public v8_2() {
    }

    /** The key set (RegularImmutableSortedSet): p0 holds its elements. */
    public static class KeySet {
        public n8_2 p0;
    }

    public KeySet Z;

    public n8_2 o0;
}
