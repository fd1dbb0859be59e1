/*
 * Applies an async function within the ud_2 machinery: t() calls the function's a() on the value
 * and returns the future it produces. s() passes that future on to i().
 */
package com.google.android.gms.internal.fido;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

public final class sd_2 extends ud_2 {
    public sd_2(pe_2 input, Object function) {
        super(input, function);
    }

    @Override
    public final void s(Object obj) {
        i((pe_2) obj);
    }

    @Override
    public final Object t(Object obj, Object value) throws IOException, ExecutionException {
        zd_2 function = (zd_2) obj;
        pe_2 future = function.a(value);
        // The future goes to m2.p along with a message about a null return, which names the
        // function through the %s.
        m2.p(future, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", function);
        return future;
    }
}
