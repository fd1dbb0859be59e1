/** Stands for com.google.android.gms.internal.fido.oe_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class oe_2 {
    public oe_2() {
    }

    public Object a() {
        throw new UnsupportedOperationException("stand-in: oe_2.a");
    }

    public Object c() {
        throw new UnsupportedOperationException("stand-in: oe_2.c");
    }

    public boolean d() {
        throw new UnsupportedOperationException("stand-in: oe_2.d");
    }

    public void e(Object p0) {
    }

    public void f(Throwable p0) {
    }
}
