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
}
