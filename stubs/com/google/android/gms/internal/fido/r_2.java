/** Stands for com.google.android.gms.internal.fido.r_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class r_2 {
    public r_2() {
    }

    public static <R> R a(Object p0) {
        throw new UnsupportedOperationException("stand-in: r_2.a");
    }

    public static <R> R c(int p0, Object[] p1) {
        throw new UnsupportedOperationException("stand-in: r_2.c");
    }

    public static <R> R l(int p0, String p1) {
        throw new UnsupportedOperationException("stand-in: r_2.l");
    }

    /** Futures.transformAsync(input, function, executor): an sd_2 run on executor once input is done. */
    public static id_2 o(Object input, Object function, Object executor) {
        sd_2 output = new sd_2((pe_2) input, function);
        ((pe_2) input).b(output, (java.util.concurrent.Executor) executor);
        return output;
    }

    /** Futures.catchingAsync(input, exceptionType, fallback, executor): input's value, or for a failure of exceptionType the future fallback (zd_2) gives. */
    public static ge_2 n(Object input, Class exceptionType, Object fallback, Object executor) {
        AsyncCatching output = new AsyncCatching((pe_2) input, exceptionType, (zd_2) fallback);
        ((pe_2) input).b(output, (java.util.concurrent.Executor) executor);
        return output;
    }

    /** Guava's AsyncCatchingFuture. */
    static final class AsyncCatching extends be implements Runnable {
        private pe_2 input;
        private final Class exceptionType;
        private zd_2 fallback;

        AsyncCatching(pe_2 input, Class exceptionType, zd_2 fallback) {
            this.input = input;
            this.exceptionType = exceptionType;
            this.fallback = fallback;
        }

        @Override
        public void run() {
            pe_2 in = this.input;
            zd_2 fn = this.fallback;
            if (isCancelled() || in == null || fn == null) {
                return;
            }
            this.input = null;
            this.fallback = null;
            Throwable failure;
            try {
                e(com.google.common.util.concurrent.Futures.getDone(in));
                return;
            } catch (java.util.concurrent.ExecutionException e) {
                failure = e.getCause();
            } catch (Throwable t) {
                failure = t;
            }
            if (failure != null && this.exceptionType.isInstance(failure)) {
                try {
                    i(fn.a(failure));
                } catch (Throwable t) {
                    f(t);
                }
            } else {
                f(failure);
            }
        }
    }

    public static <R> R p(Object p0) {
        throw new UnsupportedOperationException("stand-in: r_2.p");
    }

    public static <R> R q(Object p0) {
        throw new UnsupportedOperationException("stand-in: r_2.q");
    }
}
