/** Stands for the generation-tagged future of Guava's ExecutionSequencer as shaded into Play services FIDO (a TrustedFuture, be; q0 = its generation). */
package com.google.android.gms.internal.fido;

public class v6_2 extends be {
    public final int q0;

    public v6_2(int generation) {
        this.q0 = generation;
    }
}
