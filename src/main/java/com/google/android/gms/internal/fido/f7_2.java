/*
 * A w6_2 node built under the fixed name "<missing root>" that keeps an Exception, which J
 * returns. r always returns k7_2.e. c0 forwards to O with the flag forced to true. O creates a
 * g7_2 that takes this node, the method name, the factory, the flag and the context, so the
 * children of this node are built from it.
 */
package com.google.android.gms.internal.fido;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public final class f7_2 extends w6_2 implements y6_2 {
    public static final androidx.media3.exoplayer.audio.w_2 p0 = new androidx.media3.exoplayer.audio.w_2(2);
    public final Exception o0;

    public f7_2(UUID uuid, String name, Exception exception, o7_2 context) {
        super("<missing root>", uuid, name, context);
        this.o0 = exception;
    }

    @Override
    public final Exception J() {
        return this.o0;
    }

    @Override
    public final l7_2 r() {
        return k7_2.e;
    }

    @Override
    public final p7_2 c0(String methodName, l7_2 factory, o7_2 context) {
        AtomicReference inputValidators = c7_2.a;
        // Because the flag is fixed at true here, every g7_2 made through c0 receives true.
        return this.O(methodName, factory, true, context);
    }

    @Override
    public final g7_2 O(String methodName, l7_2 factory, boolean logMissingInput, o7_2 context) {
        if (logMissingInput) {
            AtomicReference inputValidators = c7_2.a;
        }
        // A new child is made on every call, and no child is cached.
        return new g7_2(methodName, this, factory, logMissingInput, context);
    }
}
