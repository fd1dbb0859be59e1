/** Stands for com.google.android.gms.internal.fido.ff_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class ff_2 {
    public ff_2() {
    }

    public static <R> R c(int p0, int p1, byte p2, String p3, String p4) {
        throw new UnsupportedOperationException("stand-in: ff_2.c");
    }
}
