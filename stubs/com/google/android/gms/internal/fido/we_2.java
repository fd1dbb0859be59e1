/** Stands for Guava's SettableFuture as shaded into Play services FIDO (a TrustedFuture, be; set with e / setFuture with i). */
package com.google.android.gms.internal.fido;

public class we_2 extends be {
    public we_2() {
    }
}
