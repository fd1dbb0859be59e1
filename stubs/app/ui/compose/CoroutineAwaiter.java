/** Stands for kotlinx-coroutines' JobKt (cancel, ensureActive) and ExecutorsKt.from under the app's name CoroutineAwaiter (hands on to kotlinx.coroutines). */
package app.ui.compose;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineAwaiter {
    private CoroutineAwaiter() {
    }

    /** CoroutineContext.cancel(): cancels the context's job. */
    public static void cancel(CoroutineContext context) {
        kotlinx.coroutines.JobKt.cancel(context, null);
    }

    /** CoroutineContext.cancel(cause). */
    public static void cancel(CoroutineContext context, CancellationException cause) {
        kotlinx.coroutines.JobKt.cancel(context, cause);
    }

    /** CoroutineContext.cancel(cause) on the code's own context type: each job among its elements is cancelled. */
    public static void cancel(context.CoroutineContext context, CancellationException cause) {
        if (context instanceof CoroutineContext) {
            cancel((CoroutineContext) context, cause);
            return;
        }
        context.fold((app.callbacks.BinaryFunction) (acc, element) -> {
            if (element instanceof kotlinx.coroutines.Job) {
                ((kotlinx.coroutines.Job) element).cancel(cause);
            }
            return acc;
        }, (Object) null);
    }

    /** CoroutineContext.ensureActive(): throws the job's cancellation when it is no longer active. */
    public static void ensureActive(CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    /** Executor.asCoroutineDispatcher(), as an IoDispatcher. */
    public static IoDispatcher asDispatcher(Executor executor) {
        CoroutineDispatcher real = kotlinx.coroutines.ExecutorsKt.from(executor);
        return new IoDispatcher() {
            @Override
            public boolean isDispatchNeeded(CoroutineContext context) {
                return real.isDispatchNeeded(context);
            }

            @Override
            public void dispatch(CoroutineContext context, Runnable block) {
                real.dispatch(context, block);
            }

            @Override
            public String toString() {
                return real.toString();
            }
        };
    }
}
