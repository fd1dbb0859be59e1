/** Stands for com.google.android.gms.common.internal.a_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.common.internal;

public class a_2 extends w7.c_2 {
    /** The connected service interface (getService); there is no Play services to connect to here. */
    public <R> R i() {
        throw new UnsupportedOperationException("stand-in: a_2.i");
    }

    /** disconnect(reason): nothing is connected here, so there is nothing to close. */
    public void e(String reason) {
    }
}
