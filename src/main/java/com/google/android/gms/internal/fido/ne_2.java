/*
 * Runnable whose run does nothing; it records an owner thread through AbstractOwnableSynchronizer
 * and prints as the oe_2 it wraps.
 */
package com.google.android.gms.internal.fido;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class ne_2 extends AbstractOwnableSynchronizer implements Runnable {
    public final oe_2 a;

    public ne_2(oe_2 future) {
        this.a = future;
    }

    @Override
    public final void run() {
    }

    public final void a(Thread thread) {
        // Stores the thread so that getExclusiveOwnerThread() can report it later.
        setExclusiveOwnerThread(thread);
    }

    @Override
    public final String toString() {
        return this.a.toString();
    }
}
