/** Stands for com.google.android.gms.internal.fido.i0_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class i0_2 extends java.util.LinkedHashMap<Object, Object> {
    public i0_2() {
    }

    public static com.google.android.gms.internal.fido.i0_2 s = new i0_2();
}
