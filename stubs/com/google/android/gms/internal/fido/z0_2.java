/** Stands for com.google.android.gms.internal.fido.z0_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class z0_2 extends RuntimeException {
    public z0_2() {
    }

    /** asInvalidProtocolBufferException. */
    public e0_2 a() {
        return new e0_2(getMessage(), this);
    }
}
