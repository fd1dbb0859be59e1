/** Stands for com.google.android.gms.internal.fido.q7, a Google Play services class (not served; no Play services here) (stand-in; a(AsyncCallable) is TrustedListenableFutureTask's TrustedFutureInterruptibleAsyncTask: the task ye_2 runs, whose result future the task follows). */
package com.google.android.gms.internal.fido;

public class q7 {
    public q7() {
    }

    public static int a;

    /** The async task of an AsyncCallable: ye_2 runs it and follows (setFuture) the future it gives. */
    public static AsyncTask a(yd_2 callable) {
        return new AsyncTask(callable);
    }

    public static final class AsyncTask implements java.util.concurrent.Callable<Object> {
        private final yd_2 callable;

        AsyncTask(yd_2 callable) {
            this.callable = callable;
        }

        @Override
        public Object call() throws Exception {
            Object future = this.callable.a();
            if (future == null) {
                throw new NullPointerException("AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? " + this.callable);
            }
            return future;
        }
    }
}
