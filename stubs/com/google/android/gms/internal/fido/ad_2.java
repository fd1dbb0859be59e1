/** Stands for Guava's AbstractCatchingFuture under its R8 name as Play services FIDO reads it before building a catching future (u0, an unused init flag) (stand-in). */
package com.google.android.gms.internal.fido;

public final class ad_2 {
    public static int u0;

    private ad_2() {
    }
}
