/** Stands for com.google.android.gms.internal.fido.e0_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class e0_2 extends RuntimeException {
    public e0_2(String message, Object cause) {
        super(message, cause instanceof Throwable ? (Throwable) cause : null);
    }

    /** wasThrownByUnfinishedMessage. */
    public boolean a;

}
