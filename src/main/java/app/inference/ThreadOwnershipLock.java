/*
 * A busy marker built from two volatile thread fields. runExclusive runs a supplier only when no
 * live worker thread is set and no caller holds busyOwner. awaitIdle lets other threads wait up to
 * two seconds for both to clear. These methods read worker but never assign it.
 */
package app.inference;

import app.callbacks.ValueSupplier;

public final class ThreadOwnershipLock {
    public volatile Thread busyOwner;
    public volatile Thread worker;

    // Waits up to two seconds for the lock to become idle.
    public final boolean awaitIdle() {
        try {
            // The current holder gets false at once, since waiting for its own release would never
            // end.
            if (this.busyOwner == Thread.currentThread()) {
                return false;
            }
            // 2,000,000,000 ns is the two-second limit.
            long deadline = System.nanoTime() + 2000000000;
            while (isBusy()) {
                // A worker thread waiting on itself would block in join until the deadline, so it
                // gets false at once.
                if (this.worker == Thread.currentThread()) {
                    return false;
                }
                // The remaining time is converted to milliseconds. For example, 1,500,000,000 ns
                // left gives 1500.
                long remainingMillis = (deadline - System.nanoTime()) / 1000000;
                if (remainingMillis <= 0) {
                    return false;
                }
                Thread workerThread = this.worker;
                // With no live worker to join, it polls in sleeps of at most 5 ms. Otherwise it
                // joins the worker for the time left and wakes early if the worker ends.
                if (workerThread == null || !workerThread.isAlive()) {
                    Thread.sleep(Math.min(remainingMillis, 5L));
                } else {
                    if (remainingMillis < 1) {
                        remainingMillis = 1;
                    }
                    workerThread.join(remainingMillis);
                }
            }
            return true;
        } catch (Throwable thrown) {
            // InterruptedException from sleep or join is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public final boolean isBusy() {
        Thread workerThread = this.worker;
        if (workerThread == null || !workerThread.isAlive()) {
            // Busy means a live worker exists or busyOwner is set.
            return this.busyOwner != null;
        }
        return true;
    }

    public final boolean runExclusive(ValueSupplier valueSupplier) {
        // Check and claim happen under one monitor so two callers cannot both take ownership. The
        // supplier runs outside it, so other callers get their immediate false instead of
        // blocking.
        synchronized (this) {
            Thread workerThread = this.worker;
            if ((workerThread != null && workerThread.isAlive()) || this.busyOwner != null) {
                return false;
            }
            this.busyOwner = Thread.currentThread();
        }
        try {
            // The supplier's value is discarded. If it throws, the finally still clears ownership
            // and the exception propagates instead of returning true.
            valueSupplier.get();
        } finally {
            synchronized (this) {
                // Ownership is cleared only if this thread still holds it.
                if (this.busyOwner == Thread.currentThread()) {
                    this.busyOwner = null;
                }
            }
        }
        return true;
    }

    // Rethrows checked exceptions such as InterruptedException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
