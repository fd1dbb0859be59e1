/** Stands for Guava's ListenableFuture as shaded into Play services (b = addListener; extends the real com.google.common.util.concurrent.ListenableFuture). */
package com.google.android.gms.internal.fido;

import java.util.concurrent.Executor;

public interface pe_2 extends com.google.common.util.concurrent.ListenableFuture {

    void b(Runnable listener, Executor executor);

    @Override
    default void addListener(Runnable listener, Executor executor) {
        b(listener, executor);
    }
}
