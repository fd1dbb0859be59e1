/** Stands for WorkManager's executeAsync work item (ListenableFutureKt: runs the block on the executor unless cancelled and completes the future with its value or failure) under the name app.tasks.AgentRunOutcome (stand-in). */
package app.tasks;

import app.callbacks.ValueSupplier;
import app.futures.FutureCompleter;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AgentRunOutcome implements Runnable {
    public final AtomicBoolean cancelled;
    public final FutureCompleter completer;
    public final ValueSupplier block;
    public final int kind;

    public AgentRunOutcome(AtomicBoolean cancelled, FutureCompleter completer, ValueSupplier block, int kind) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.block = block;
        this.kind = kind;
    }

    /** A cancelled future gets nothing; otherwise the block's value, or its failure. */
    @Override
    public void run() {
        if (this.cancelled.get()) {
            return;
        }
        try {
            this.completer.set(this.block.invoke());
        } catch (Throwable failure) {
            this.completer.setException(failure);
        }
    }
}
