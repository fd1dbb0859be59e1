/** Stands for kotlinx-coroutines' CompletableDeferred (extends dh.p1_2, implements kotlinx.coroutines.CompletableDeferred; U = complete, j0 = completeExceptionally). */
package dh;

@SuppressWarnings("unchecked")
public class s_2 extends p1_2 implements kotlinx.coroutines.CompletableDeferred<Object>, g0_2, app.ui.compose.PendingResult {

    public s_2(kotlinx.coroutines.CompletableDeferred<?> deferred) {
        super(deferred);
    }

    /** A new CompletableDeferred with no parent. */
    public s_2() {
        this(kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null));
    }

    private kotlinx.coroutines.CompletableDeferred<Object> deferred() {
        return (kotlinx.coroutines.CompletableDeferred<Object>) job;
    }

    public boolean j0(Throwable exception) {
        return completeExceptionally(exception);
    }

    @Override public boolean complete(Object value) { return deferred().complete(value); }
    @Override public boolean completeExceptionally(Throwable exception) { return deferred().completeExceptionally(exception); }
    @Override public Object await(kotlin.coroutines.Continuation<? super Object> c) { return deferred().await(c); }
    @Override public kotlinx.coroutines.selects.SelectClause1<Object> getOnAwait() { return deferred().getOnAwait(); }
    @Override public Object getCompleted() { return deferred().getCompleted(); }
    @Override public Throwable getCompletionExceptionOrNull() { return deferred().getCompletionExceptionOrNull(); }
}
