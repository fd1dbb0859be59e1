/** Stands for com.google.android.gms.internal.fido.zd_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public interface zd_2 {
    default Object a(Object p0) {
        throw new UnsupportedOperationException("stand-in: zd_2.a");
    }
}
