/** Stands for kotlinx-coroutines' Job under the app's name Awaitable (extends dh.e1_2). */
package app.ui.compose;

public interface Awaitable extends dh.e1_2 {
    /** invokeOnCompletion: the handler runs with the cause once the job completes. */
    default kotlinx.coroutines.DisposableHandle post(kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> handler) {
        return invokeOnCompletion(handler);
    }

    /** Whether the job still runs (ensureActive passes while it does). */
    default boolean isDone() {
        return isActive();
    }

    /** The job's cancellation cause, as ensureActive throws it. */
    default java.util.concurrent.CancellationException failure() {
        return getCancellationException();
    }

    /**
     * The value the awaited work completed with (ModelSwitcher's settings, read by
     * ViewModelActionDispatcher id 1): a Deferred's completed value; a job that yields no value has none.
     */
    default Object snapshot() {
        if (this instanceof kotlinx.coroutines.Deferred) {
            return ((kotlinx.coroutines.Deferred<?>) this).getCompleted();
        }
        throw new IllegalStateException("this job yields no value");
    }
}
