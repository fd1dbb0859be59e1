/** Stands for com.google.android.gms.internal.fido.n2, a Google Play services class (not served; no Play services here) (stand-in: the static flag r4_2 reads before it qualifies a package; unset). */
package com.google.android.gms.internal.fido;

public final class n2 {
    public static volatile Boolean a;

    private n2() {
    }
}
