/** Stands for com.google.android.gms.internal.fido.t9_2, the null checks of the logger Play services bundles (stand-in: d = checkNotNull with a name, e = checkNotNull). */
package com.google.android.gms.internal.fido;

public final class t9_2 {
    private t9_2() {
    }

    public static Object d(String name, Object value) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return value;
    }

    public static Object e(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
