/** Stands for com.google.android.gms.internal.fido.j8_2 (stand-in: members as the code names them; behaviour not reproduced). */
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
