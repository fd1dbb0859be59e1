/*
 * Callable that clears the s field of its p1_2 holder and returns null.
 */
package com.google.android.gms.internal.fido;

import java.util.concurrent.Callable;

public final class o6_2 implements Callable {
    public final p1_2 a;

    public o6_2(p1_2 holder) {
        this.a = holder;
    }

    @Override
    public final Object call() {
        i6_2 owner = (i6_2) this.a.X;
        // The clear is done while holding the monitor of owner.g, the lock object of the i6_2 in
        // holder.X.
        synchronized (owner.g) {
            this.a.s = null;
        }
        return null;
    }
}
