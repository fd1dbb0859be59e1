/** Stands for Play services FIDO's protobuf-lite map-entry holder under its R8 name (a = the map field's default MapEntryLite, which the stand-in message info only carries) (stand-in). */
package com.google.android.gms.internal.fido;

public final class g3_2 {
    public static final Object a = new Object();

    private g3_2() {
    }
}
