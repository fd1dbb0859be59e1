/*
 * Callback that, when invoked with a Throwable, calls cancel(true) on the stored future and
 * returns nd.a0_2.a.
 */
package com.ralbetro.mca;

import de.k_2;
import l3.l_2;
import nd.a0_2;

public final class CancelOnErrorCallback implements k_2 {
    public final int kind;
    public final l_2 future;

    public CancelOnErrorCallback(l_2 future, int kind) {
        this.kind = kind;
        this.future = future;
    }

    @Override
    public final Object c(Object obj) {
        // Both branches do the same work; kind only changes which cast variable holds the
        // argument.
        switch (this.kind) {
            case 0:
                Throwable error = (Throwable) obj;
                this.future.cancel(true);
                return a0_2.a;
            default:
                Throwable failure = (Throwable) obj;
                this.future.cancel(true);
                return a0_2.a;
        }
    }
}
