/** Stands for com.google.android.gms.internal.fido.l7_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class l7_2 {
    /** The location a span records: the one given, else the fallback. */
    public static l7_2 a(l7_2 location, l7_2 fallback) {
        return location != null ? location : fallback;
    }
}
