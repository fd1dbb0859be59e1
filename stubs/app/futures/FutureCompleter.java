/** Stands for androidx.concurrent's CallbackToFutureAdapter.Completer under the name app.futures.FutureCompleter: completes its future once; cancelling that future completes cancellationFuture, so its listeners hear of it. */
package app.futures;

public final class FutureCompleter {
    /** The future the work completes. */
    public final CancellationFuture future;
    /** Completed when the future is cancelled; null once the completer has been used. */
    public CancellationFuture cancellationFuture = new CancellationFuture();
    public Object tag;

    public FutureCompleter() {
        this.future = new CancellationFuture() {
            @Override
            protected void afterDone() {
                CancellationFuture cancellation = FutureCompleter.this.cancellationFuture;
                if (isCancelled() && cancellation != null) {
                    cancellation.set(null);
                }
            }
        };
    }

    /** CallbackToFutureAdapter.getFuture: runs the attacher with a new completer and gives its future. */
    public static CancellationFuture getFuture(CompleterAttacher attacher) {
        FutureCompleter completer = new FutureCompleter();
        try {
            completer.tag = attacher.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer.future;
    }

    public boolean set(Object value) {
        boolean done = this.future.set(value);
        if (done) {
            this.cancellationFuture = null;
        }
        return done;
    }

    public boolean setException(Throwable throwable) {
        boolean done = this.future.setException(throwable);
        if (done) {
            this.cancellationFuture = null;
        }
        return done;
    }

    public boolean setCancelled() {
        boolean done = this.future.cancel(true);
        if (done) {
            this.cancellationFuture = null;
        }
        return done;
    }
}
