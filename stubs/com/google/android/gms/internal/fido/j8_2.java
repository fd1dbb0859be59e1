/** Stands for com.google.android.gms.internal.fido.j8_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class j8_2 {
    public j8_2() {
    }

    public Object b() {
        throw new UnsupportedOperationException("stand-in: j8_2.b");
    }

    public Object l() {
        throw new UnsupportedOperationException("stand-in: j8_2.l");
    }

    public Object listIterator(int p0) {
        throw new UnsupportedOperationException("stand-in: j8_2.listIterator");
    }

    public int p(Object[] p0) {
        throw new UnsupportedOperationException("stand-in: j8_2.p");
    }

    public static Object a;
}
