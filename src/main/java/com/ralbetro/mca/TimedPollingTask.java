/*
 * Blocks the calling thread in b while it polls action, then signals completion with nd.a0_2.a
 * whatever ended the loop.
 */
package com.ralbetro.mca;

import java.util.concurrent.TimeUnit;

public final class TimedPollingTask implements app.callbacks.ValueSupplier {
    public final long timeoutMillis;
    public final dh.s_2 stopSignal;
    public final de.a_2 action;
    public final dh.s_2 completion;

    public TimedPollingTask(long timeoutMillis, dh.s_2 stopSignal, de.a_2 action, dh.s_2 completion) {
        this.timeoutMillis = timeoutMillis;
        this.stopSignal = stopSignal;
        this.action = action;
        this.completion = completion;
    }

    // Runs the action every 100 ms until the stop signal completes or the timeout passes;
    // failures of the action are ignored.
    @Override
    public final Object b() {
        try {
            long timeoutMillis = this.timeoutMillis;
            dh.p1_2 stopSignal = this.stopSignal;
            de.a_2 action = this.action;
            dh.p1_2 completion = this.completion;
            nd.a0_2 unit = nd.a0_2.a;
            try {
                long startNanos = System.nanoTime();
                long timeoutNanos = TimeUnit.MILLISECONDS.toNanos(timeoutMillis);
                // Elapsed time is measured as a nanoTime difference; with timeoutMillis 1000 the
                // limit is 1,000,000,000 ns, and a limit of zero or less skips the loop entirely.
                while (!stopSignal.n0() && System.nanoTime() - startNanos < timeoutNanos) {
                    try {
                        action.b();
                    } catch (Throwable e) {
                        a.a_2.s(e);
                    }
                    // Skipping the sleep once stopped lets the loop exit without an extra 100 ms
                    // wait.
                    if (!stopSignal.n0()) {
                        Thread.sleep(100L);
                    }
                }
            } finally {
                // completion.U runs on every exit, including a timeout, a stop or an
                // InterruptedException from sleep, which then escapes through rethrow.
                completion.U(unit);
            }
            return unit;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
