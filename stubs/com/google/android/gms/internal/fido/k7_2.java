/** Stands for com.google.android.gms.internal.fido.k7_2, a Google Play services class (not served; no Play services here) (stand-in: the span locations f7_2 / g7_2 read). */
package com.google.android.gms.internal.fido;

public final class k7_2 {
    /** The location a root span reports. */
    public static final l7_2 e = new l7_2();
    /** The location a span takes when none is given. */
    public static final l7_2 f = new l7_2();

    private k7_2() {
    }
}
