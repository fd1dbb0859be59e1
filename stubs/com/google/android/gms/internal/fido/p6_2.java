/** Stands for com.google.android.gms.internal.fido.p6_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

import java.util.concurrent.Executor;

public class p6_2 {
    public p6_2() {
    }

    /** The store a launch works on (g4_2 reads its options e and its data store c). */
    public Store a;

    public static class Store {
        public Options e;
        public DataStore c;
    }

    public static class Options {
        public Object D0() {
            throw new UnsupportedOperationException("stand-in: p6_2.Options.D0");
        }
    }

    public static class DataStore {
        /** Updates the stored data with transform, on executor. */
        public pe_2 C(zd_2 transform, Executor executor) {
            throw new UnsupportedOperationException("stand-in: p6_2.DataStore.C");
        }
    }
}
