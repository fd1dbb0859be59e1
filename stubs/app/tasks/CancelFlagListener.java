/** Stands for WorkManager's executeAsync cancellation listener (ListenableFutureKt: cancelling the future sets the flag the queued work checks) under the name app.tasks.CancelFlagListener (stand-in). */
package app.tasks;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancelFlagListener implements Runnable {
    public final AtomicBoolean cancelled;
    public final int kind;

    public CancelFlagListener(AtomicBoolean cancelled, int kind) {
        this.cancelled = cancelled;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.cancelled.set(true);
    }
}
