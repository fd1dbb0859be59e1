/** Stands for com.google.android.gms.internal.fido.h2_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

import android.os.Parcel;

public class h2_2 {
    public h2_2() {
    }

    /** The class loader parcels of these values are read with. */
    public static final ClassLoader a = h2_2.class.getClassLoader();

    public static <R> R a(Parcel p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: h2_2.a");
    }

    public static <R> R b(Parcel p0) {
        throw new UnsupportedOperationException("stand-in: h2_2.b");
    }
}
