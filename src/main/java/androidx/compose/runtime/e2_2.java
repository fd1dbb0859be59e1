package androidx.compose.runtime;

/**
 * Coroutine scope whose context is built lazily and tied to a lifecycle through the b2_2 hooks. X
 * is null before first use, then holds either the built context or the sentinel Y when the scope
 * ended before any use. c() and d() both end the scope through a(), and e() does nothing.
 * getCoroutineContext builds the error handler outside the lock, then rechecks X under the lock on
 * s before publishing.
 */
public final class e2_2 implements app.ui.compose.CoroutineScope, b2_2 {
    public static final g Y = new g();
    /**
     * Volatile so the lock-free read in getCoroutineContext sees a context published under the
     * lock.
     */
    public volatile context.CoroutineContext X;
    public final context.CoroutineContext a;
    public final e2_2 s;

    public e2_2(context.CoroutineContext coroutineContext) {
        this.a = coroutineContext;
        this.s = this;
    }

    /**
     * Under the lock, an unused scope is marked with Y, while a built context is cancelled with
     * the f0_2(0) message.
     */
    public final void a() {
        synchronized (this.s) {
            context.CoroutineContext current = this.X;
            if (current == null) {
                this.X = Y;
            } else {
                app.ui.compose.CoroutineAwaiter.cancel(current, new f0_2(0));
            }
        }
    }

    @Override
    public final void c() {
        a();
    }

    @Override
    public final void d() {
        a();
    }

    @Override
    public final void e() {
    }

    @Override
    public final context.CoroutineContext getCoroutineContext() {
        context.CoroutineContext current = this.X;
        // A built context is returned straight away, and both null and Y go through the build
        // path.
        if (current == null || current == Y) {
            // A reporting handler is attached only when the parent context carries an
            // ErrorReporter.
            diagnostics.ErrorReporter errorReporter = (diagnostics.ErrorReporter) this.a.get(diagnostics.ErrorReporter.KEY);
            context.CoroutineContext handler;
            if (errorReporter != null) {
                handler = new d2_2(errorReporter, this);
            } else {
                handler = context.EmptyContext.INSTANCE;
            }
            synchronized (this.s) {
                // X is re-read under the lock because another thread may have built and stored a
                // context since the unlocked read.
                current = this.X;
                if (current == null) {
                    context.CoroutineContext parent = this.a;
                    // A new child job of the parent context's job is added, followed by the
                    // handler chosen above.
                    current = parent.plus(new coroutines.ChildJob((app.ui.compose.Awaitable) parent.get(coroutines.ContextKey.JOB))).plus(context.EmptyContext.INSTANCE).plus(handler);
                } else if (current == Y) {
                    // The scope already left the composition: hand out an already cancelled job.
                    context.CoroutineContext parent = this.a;
                    app.ui.compose.ServerJob job = new coroutines.ChildJob((app.ui.compose.Awaitable) parent.get(coroutines.ContextKey.JOB));
                    job.cancel(new f0_2(0));
                    current = parent.plus(job).plus(context.EmptyContext.INSTANCE).plus(handler);
                }
                this.X = current;
            }
        }
        intrinsics.Intrinsics.checkNotNull(current);
        return current;
    }
}
