package androidx.compose.foundation.lazy.layout;

/** The pending requests of a lazy list's scroll animator, in a: collected in order and handed over once. */
public final class n_2 {
    public final collection.ObjectVector a = new collection.ObjectVector();
    public final int kind;

    public n_2(int kind) {
        this.kind = kind;
    }

    /** resumeAndRemoveAll: every waiting request is resumed (its rect is in view) and the queue is emptied. */
    public final void b() {
        Object[] requests = drain();
        for (Object request : requests) {
            Object continuation = continuationOf(request);
            if (continuation instanceof kotlin.coroutines.Continuation) {
                ((kotlin.coroutines.Continuation) continuation).resumeWith(kotlin.Unit.INSTANCE);
            }
        }
    }

    /** cancelAndRemoveAll(cause): every waiting request is cancelled with cause (none: a plain cancellation) and the queue is emptied. */
    public final void a(Throwable cause) {
        Object[] requests = drain();
        for (Object request : requests) {
            Object continuation = continuationOf(request);
            if (continuation instanceof kotlinx.coroutines.CancellableContinuation) {
                ((kotlinx.coroutines.CancellableContinuation) continuation).cancel(cause);
            } else if (continuation instanceof kotlin.coroutines.Continuation) {
                Throwable failure = cause != null ? cause : new java.util.concurrent.CancellationException();
                ((kotlin.coroutines.Continuation) continuation).resumeWith(kotlin.ResultKt.createFailure(failure));
            }
        }
    }

    private Object[] drain() {
        Object[] requests = new Object[this.a.size];
        System.arraycopy(this.a.content, 0, requests, 0, this.a.size);
        while (this.a.size > 0) {
            this.a.removeAt(this.a.size - 1);
        }
        return requests;
    }

    private static Object continuationOf(Object request) {
        if (request instanceof app.runtime3.BringIntoViewRequest) {
            return ((app.runtime3.BringIntoViewRequest) request).continuation;
        }
        if (request instanceof app.screen.ViewRequest) {
            return ((app.screen.ViewRequest) request).continuation;
        }
        return null;
    }
}
