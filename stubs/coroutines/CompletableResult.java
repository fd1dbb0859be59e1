/** Stands for kotlinx-coroutines' CompletableDeferred (as CompletableDeferred() makes one) under the name coroutines.CompletableResult (hands on to kotlinx.coroutines.CompletableDeferredKt). */
package coroutines;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public final class CompletableResult {
    public final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);

    public boolean isCompleted() {
        return this.deferred.isCompleted();
    }

    /** The value of a completed result (throws its failure, or when not completed). */
    public Object getCompleted() {
        return this.deferred.getCompleted();
    }

    public boolean complete(Object value) {
        return this.deferred.complete(value);
    }

    public boolean completeExceptionally(Throwable failure) {
        return this.deferred.completeExceptionally(failure);
    }

    /** await(): suspends until completed. */
    public Object await(kotlin.coroutines.Continuation<Object> continuation) {
        return this.deferred.await(continuation);
    }
}
