/*
 * Comparator that inverts a forward d9_2 by calling it with the two arguments swapped.
 */
package com.google.android.gms.internal.fido;

import java.io.Serializable;

public final class n9_2 extends d9_2 implements Serializable {
    public final d9_2 a;

    public n9_2(d9_2 forward) {
        super(0);
        this.a = forward;
    }

    @Override
    public final int compare(Object left, Object right) {
        // If the forward order gives compare(x, y) < 0, this call returns the forward compare(y,
        // x), which is positive, so the order flips.
        return this.a.compare(right, left);
    }

    @Override
    public final d9_2 a() {
        // Returns the wrapped forward comparator, so reversing this one gives back the original
        // instead of a second wrapper.
        return this.a;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof n9_2) {
            return this.a.equals(((n9_2) obj).a);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Negated so that it differs from the hash of the forward comparator.
        return -this.a.hashCode();
    }

    @Override
    public final String toString() {
        String forward = this.a.toString();
        return forward.concat(".reverse()");
    }
}
