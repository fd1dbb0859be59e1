/** Stands for kotlinx-coroutines' JobSupport: a job handed on to a library job (implements dh.e1_2). */
package dh;

import kotlin.coroutines.CoroutineContext;

public class p1_2 implements e1_2 {
    public final kotlinx.coroutines.Job job;

    public p1_2(kotlinx.coroutines.Job job) {
        this.job = job;
    }

    /** complete(value) on a completable job. */
    @SuppressWarnings("unchecked")
    public boolean U(Object value) {
        return ((kotlinx.coroutines.CompletableDeferred<Object>) job).complete(value);
    }

    /** cancel(cause). */
    public void u(java.util.concurrent.CancellationException cause) {
        job.cancel(cause);
    }

    /** isCompleted. */
    public boolean n0() {
        return job.isCompleted();
    }

    @Override public kotlinx.coroutines.Job getParent() { return job.getParent(); }
    @Override public boolean isActive() { return job.isActive(); }
    @Override public boolean isCompleted() { return job.isCompleted(); }
    @Override public boolean isCancelled() { return job.isCancelled(); }
    @Override public java.util.concurrent.CancellationException getCancellationException() { return job.getCancellationException(); }
    @Override public boolean start() { return job.start(); }
    @Override public void cancel(java.util.concurrent.CancellationException cause) { job.cancel(cause); }
    @Override public kotlin.sequences.Sequence<kotlinx.coroutines.Job> getChildren() { return job.getChildren(); }
    @Override public kotlinx.coroutines.ChildHandle attachChild(kotlinx.coroutines.ChildJob child) { return job.attachChild(child); }
    @Override public Object join(kotlin.coroutines.Continuation<? super kotlin.Unit> c) { return job.join(c); }
    @Override public kotlinx.coroutines.selects.SelectClause0 getOnJoin() { return job.getOnJoin(); }
    @Override public kotlinx.coroutines.DisposableHandle invokeOnCompletion(kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> handler) { return job.invokeOnCompletion(handler); }
    @Override public kotlinx.coroutines.DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> handler) { return job.invokeOnCompletion(onCancelling, invokeImmediately, handler); }
    @SuppressWarnings("deprecation")
    @Override public kotlinx.coroutines.Job plus(kotlinx.coroutines.Job other) { return job.plus(other); }
    @Override public CoroutineContext.Key<?> getKey() { return job.getKey(); }
    @Override public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) { return job.get(key); }
    @Override public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> op) { return job.fold(initial, op); }
    @Override public CoroutineContext minusKey(CoroutineContext.Key<?> key) { return job.minusKey(key); }
    @Override public CoroutineContext plus(CoroutineContext context) { return job.plus(context); }

    @Override
    public String toString() {
        return job.toString();
    }

    /** await for a deferred (its value), join for any other job (Unit), with the caller's continuation (passed as a plain value, so Kotlin state machines call it as written). */
    @SuppressWarnings("unchecked")
    public Object r(Object continuation) {
        if (this instanceof kotlinx.coroutines.Deferred) {
            return ((kotlinx.coroutines.Deferred<Object>) this).await((kotlin.coroutines.Continuation<? super Object>) continuation);
        }
        return join((kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation);
    }
}
