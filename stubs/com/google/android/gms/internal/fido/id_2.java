/** Stands for Guava's AbstractFuture as shaded into Play services FIDO (extends com.google.common.util.concurrent.AbstractFuture; b = addListener, e = set, f = setException, i = setFuture). */
package com.google.android.gms.internal.fido;

import java.util.concurrent.Executor;

@SuppressWarnings({"rawtypes", "unchecked"})
public class id_2 extends com.google.common.util.concurrent.AbstractFuture implements pe_2 {
    public id_2() {
    }

    @Override
    public void b(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }

    public boolean e(Object value) {
        return set(value);
    }

    public boolean f(Throwable failure) {
        return setException(failure);
    }

    public boolean i(Object future) {
        return setFuture((com.google.common.util.concurrent.ListenableFuture) future);
    }
}
