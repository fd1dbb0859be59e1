/** Stands for com.google.android.gms.internal.fido.w9_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class w9_2 {
    public w9_2() {
    }

    public long b;

    /** The log site, set by postProcess. */
    public da_2 d;
}
