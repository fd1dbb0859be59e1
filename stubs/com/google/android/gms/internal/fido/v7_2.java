/** Stands for com.google.android.gms.internal.fido.v7_2, a Google Play services client (GmsClient) (not served; no Play services here) (stand-in: i = getService, which has no service to bind here). */
package com.google.android.gms.internal.fido;

public class v7_2 {
    public v7_2() {
    }

    /** getService(): the bound service interface; there is none without Play services. */
    public Object i() {
        throw new UnsupportedOperationException("stand-in: v7_2.i");
    }
}
