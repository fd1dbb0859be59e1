/** Stands for com.google.android.gms.internal.fido.p7_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class p7_2 {
    /** The empty trace (no span is active). */
    public static final p7_2 NONE = new p7_2();
}
