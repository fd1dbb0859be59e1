/** Stands for com.google.android.gms.internal.fido.w6_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class w6_2 extends p7_2 {
    public Exception J() {
        throw new UnsupportedOperationException("stand-in: w6_2.J");
    }

    public Object O(String p0, l7_2 p1, boolean p2, com.google.android.gms.internal.fido.o7_2 p3) {
        throw new UnsupportedOperationException("stand-in: w6_2.O");
    }

    public Object c0(String p0, l7_2 p1, com.google.android.gms.internal.fido.o7_2 p2) {
        throw new UnsupportedOperationException("stand-in: w6_2.c0");
    }

    public Object r() {
        throw new UnsupportedOperationException("stand-in: w6_2.r");
    }

    public w6_2(String p0, Object p1, String p2, Object p3) {
    }
}
