/** Stands for Guava's TrustedListenableFutureTask as shaded into Play services FIDO: runs its Callable once and completes with its value or failure. */
package com.google.android.gms.internal.fido;

import java.util.concurrent.Callable;

public class ye_2 extends be implements Runnable {
    private final Callable callable;

    public ye_2(Object callable) {
        this.callable = (Callable) callable;
    }

    @Override
    public void run() {
        if (isDone()) {
            return;
        }
        try {
            e(this.callable.call());
        } catch (Throwable t) {
            f(t);
        }
    }
}
