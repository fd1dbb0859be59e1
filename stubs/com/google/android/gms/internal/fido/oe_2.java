/** Stands for com.google.android.gms.internal.fido.oe_2 (stand-in: members as the code names them; behaviour not reproduced). */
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
