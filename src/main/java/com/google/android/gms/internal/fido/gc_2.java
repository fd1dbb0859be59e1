/*
 * Closeable depth counter: each close steps a back by one and fails with AssertionError if a is
 * already zero or below, leaving a unchanged.
 */
package com.google.android.gms.internal.fido;

import java.io.Closeable;

public final class gc_2 implements Closeable {
    public static final b7_2 s = new b7_2(2);
    // Current nesting depth; close() steps it back by one.
    public int a;

    @Override
    public final void close() {
        int depth = this.a;
        if (depth <= 0) {
            throw new AssertionError("Mismatched calls to RecursionDepth (possible error in core library)");
        }
        depth--;
        this.a = depth;
    }
}
