/** Stands for com.google.android.gms.common.api.internal.g, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.common.api.internal;

public class g {
    public g() {
    }

    public Object a;

    public Object b;

    public Object d;

    public <R> R a() {
        throw new UnsupportedOperationException("stand-in: g.a");
    }

    public static <R> R b() {
        throw new UnsupportedOperationException("stand-in: g.b");
    }

    public static <R> R d(int p0, int p1) {
        throw new UnsupportedOperationException("stand-in: g.d");
    }
}
