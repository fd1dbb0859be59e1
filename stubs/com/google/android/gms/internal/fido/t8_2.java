/** Stands for com.google.android.gms.internal.fido.t8_2, Guava's ImmutableSortedMap entry set as shaded into Play services FIDO (stand-in: Y = the map). */
package com.google.android.gms.internal.fido;

public class t8_2 {
    public t8_2() {
    }

    public v8_2 Y;
}
