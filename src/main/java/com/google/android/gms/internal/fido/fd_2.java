/*
 * Pairs a Runnable with an Executor, and c can point to another fd_2. The shared instance d holds
 * null for both.
 */
package com.google.android.gms.internal.fido;

import java.util.concurrent.Executor;

public final class fd_2 {
    public static final fd_2 d = new fd_2();
    public final Executor b;
    public fd_2 c;
    public final Runnable a;

    public fd_2() {
        this.a = null;
        this.b = null;
    }

    public fd_2(Runnable runnable, Executor executor) {
        this.a = runnable;
        this.b = executor;
    }
}
