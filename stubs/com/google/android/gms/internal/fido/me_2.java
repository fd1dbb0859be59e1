/** Stands for com.google.android.gms.internal.fido.me_2, a Google Play services class (not served; no Play services here) (stand-in: Guava's ImmediateFuture as shaded into Play services FIDO; s_3 is the future already done with null). */
package com.google.android.gms.internal.fido;

public final class me_2 {
    public static final pe_2 s_3 = new pe_2() {
        @Override
        public void b(Runnable listener, java.util.concurrent.Executor executor) {
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public Object get() {
            return null;
        }

        @Override
        public Object get(long timeout, java.util.concurrent.TimeUnit unit) {
            return null;
        }
    };

    private me_2() {
    }
}
