/** Stands for com.google.android.gms.internal.fido.s_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class s_2 implements k0_2 {
    public s_2(int p0) {
    }

    public static com.google.android.gms.internal.fido.s_2 X;

    public static com.google.android.gms.internal.fido.k0_2 s;

    public static <R> R c(Object p0) {
        throw new UnsupportedOperationException("stand-in: s_2.c");
    }

    /** GeneratedMessageInfoFactory.isSupported: the generated (lite) messages. */
    @Override
    public boolean d(Class messageType) {
        return v_2.class.isAssignableFrom(messageType);
    }
}
