/** Stands for com.google.android.gms.internal.fido.f_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class f_2 {
    public f_2() {
    }

    public static com.google.android.gms.internal.fido.f_2 s_3 = new f_2();

    public static <R> R t(byte[] p0, int p1, int p2) {
        throw new UnsupportedOperationException("stand-in: f_2.t");
    }
}
