/** Stands for com.google.android.gms.internal.fido.ob_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class ob_2 extends e1_2 {
    public ob_2(String p0) {
    }

    public Object a;

    public Object b;

    public static boolean c;

    public static boolean d;

    public static boolean e;

    /** The logging configuration once installed; empty until then, so backends wait in mb_2.a. */
    public static final java.util.concurrent.atomic.AtomicReference f = new java.util.concurrent.atomic.AtomicReference();

    public static <R> R m() {
        throw new UnsupportedOperationException("stand-in: ob_2.m");
    }
}
