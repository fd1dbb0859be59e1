/** Stands for Guava's TrustedListenableFutureTask as shaded into Play services FIDO: runs its Callable once and completes with its value or failure (an async task from q7.a: follows the future it gives). */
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
            Object value = this.callable.call();
            if (this.callable instanceof q7.AsyncTask) {
                i(value);
            } else {
                e(value);
            }
        } catch (Throwable t) {
            f(t);
        }
    }
}
