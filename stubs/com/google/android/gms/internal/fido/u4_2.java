/** Stands for com.google.android.gms.internal.fido.u4_2, a Play services listener run when a FIDO future completes (not served; no Play services here) (stand-in: running it throws UnsupportedOperationException naming itself; the chain it listens to cannot start here, see api.ApiHandle). */
package com.google.android.gms.internal.fido;

public class u4_2 implements Runnable {
    public final Object future;
    public final int kind;

    public u4_2(Object future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("stand-in: u4_2.run");
    }
}
