/*
 * Singleton test of whether `bf_2.a` returns non-null for an int.
 */
package com.google.android.gms.internal.fido;

public final class af {
    public static final af a = new af();

    public final boolean a(int i) {
        return bf_2.a(i) != null;
    }
}
