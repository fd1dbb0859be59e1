/*
 * Callback that casts its argument to Throwable, ignores it and calls owner.d(), returning
 * nd.a0_2.a; mode 0 and every other mode run the same steps.
 */
package com.ralbetro.mca;

import de.k_2;
import nd.a0_2;
import yh.h_2;

public final class ThrowableDismissHandler implements k_2 {
    public final int mode;
    public final h_2 owner;

    public ThrowableDismissHandler(final h_2 owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object c(final Object o) {
        // An argument that is not a Throwable fails the cast before owner.d() is reached.
        switch (this.mode) {
            default: {
                final Throwable t = (Throwable) o;
                this.owner.d();
                return a0_2.a;
            }
            case 0: {
                final Throwable t2 = (Throwable) o;
                this.owner.d();
                return a0_2.a;
            }
        }
    }
}
