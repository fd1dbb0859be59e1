/*
 * Holds an inclusive integer range from a to b, a map d that starts empty, and a link c to another
 * n7_2 that starts null.
 */
package com.google.android.gms.internal.fido;

import app.tasks.MessageFormat;
import java.util.HashMap;

public final class n7_2 {
    public final HashMap d;
    public n7_2 c;
    public int a;
    public final int b;

    public n7_2(int start, int end) {
        this.d = new HashMap(0);
        // An inverted range is rejected, but start equal to end is allowed, so a one-value range
        // such as 3..3 is valid.
        if (start > end) {
            throw new IllegalArgumentException();
        }
        this.a = start;
        this.b = end;
        this.c = null;
    }

    @Override
    public final String toString() {
        int identityHashCode = System.identityHashCode(this);
        return MessageFormat.format(identityHashCode, "Node", new StringBuilder(String.valueOf(identityHashCode).length() + 4));
    }
}
