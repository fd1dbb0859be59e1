/*
 * Wraps a d8 so its b() runs at most once and its result is stored in X for later calls. The
 * volatile field s stays non-null until the first call finishes; after that, calls read X without
 * locking. toString names the wrapped supplier until it has run, and the stored value after that.
 */
package com.google.android.gms.internal.fido;

import util.HashUtils;

public final class f8_2 implements d8 {
    public volatile d8 s;
    public final h8_2 a;
    public Object X;

    public f8_2(d8 delegate) {
        this.a = new h8_2();
        this.s = delegate;
    }

    @Override
    public final Object b() {
        // Fast path: once s is null, X is already set and no lock is taken.
        if (this.s != null) {
            synchronized (this.a) {
                // Checked again under the lock, so two threads that both saw a non-null s cannot
                // both call the delegate.
                if (this.s != null) {
                    Object delegate2 = this.s.b();
                    this.X = delegate2;
                    // X is written before this volatile write, so a thread that sees s as null
                    // also sees X.
                    this.s = null;
                    return delegate2;
                }
            }
        }
        return this.X;
    }

    @Override
    public final String toString() {
        Object delegate = this.s;
        // After the first call, s is gone, so the stored value is described instead.
        if (delegate == null) {
            String value = String.valueOf(this.X);
            delegate = HashUtils.joinInto(new StringBuilder((value.length() + 25)), "<supplier that returned ", value, ">");
        }
        String description = delegate.toString();
        return HashUtils.joinInto(new StringBuilder((description.length() + 19)), "Suppliers.memoize(", description, ")");
    }
}
