/** Stands for com.google.android.gms.internal.fido.l5_2, a Google Play services class (not served; no Play services here) (stand-in: b the FIDO client supplier, c the executor supplier, both d8 = the shaded Supplier). */
package com.google.android.gms.internal.fido;

public class l5_2 {
    public l5_2() {
    }

    /** The FIDO client supplier. */
    public d8 b;

    /** The executor supplier. */
    public d8 c;
}
