/** Stands for com.google.android.gms.internal.fido.c3_2, a Google Play services class (not served; no Play services here) (stand-in: the API failure the FIDO futures catch by class, carrying its status code a). */
package com.google.android.gms.internal.fido;

public class c3_2 extends Exception {
    /** The status code of the failed call. */
    public int a;

    public c3_2() {
    }
}
