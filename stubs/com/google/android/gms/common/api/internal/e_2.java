/** Stands for com.google.android.gms.common.api.internal.e_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.common.api.internal;

public class e_2 {
    public e_2() {
    }

    public Object X;

    public Object Z;

    public Object Y;

    /** McaServiceHub's lease state keeps its generation counter here (an AtomicLong the hub shares). */
    public Object s_3;

    /** Set by McaServiceHub when it builds the lease state. */
    public boolean a;

    public <R> R c(Object p0) {
        throw new UnsupportedOperationException("stand-in: e_2.c");
    }

    public <R> R i() {
        throw new UnsupportedOperationException("stand-in: e_2.i");
    }

    public <R> R n(Object p0, Object p1, long p2) {
        throw new UnsupportedOperationException("stand-in: e_2.n");
    }

    public <R> R r() {
        throw new UnsupportedOperationException("stand-in: e_2.r");
    }
}
