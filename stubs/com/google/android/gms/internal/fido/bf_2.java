/** Stands for com.google.android.gms.internal.fido.bf_2, a Google Play services class (not served; no Play services here) (stand-in: a protobuf-lite enum of Play services FIDO, whose forNumber af's verifier calls; its values are not reproduced). */
package com.google.android.gms.internal.fido;

public final class bf_2 {
    private bf_2() {
    }

    /** forNumber: the enum value with this number. */
    public static Object a(int number) {
        throw new UnsupportedOperationException("stand-in: bf_2.a");
    }
}
