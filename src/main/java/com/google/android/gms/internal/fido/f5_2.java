/*
 * Plain holder of a fixed int a, a mutable int b and a mutable flag c, set by three constructors.
 */
package com.google.android.gms.internal.fido;

public final class f5_2 {
    public final int a;
    public int b;
    public boolean c;

    /**
     * The two-argument form always fixes a to 2.
     */
    public f5_2(int subAttempt, boolean enabled) {
        this.a = 2;
        this.b = subAttempt;
        this.c = enabled;
    }

    public f5_2(int kind, int subAttempt, boolean enabled) {
        this.a = kind;
        this.b = subAttempt;
        this.c = enabled;
    }

    /**
     * Same result as the three-argument constructor above, with the flag and int parameters
     * swapped in order.
     */
    public f5_2(int kind, boolean enabled, int subAttempt) {
        this.a = kind;
        this.c = enabled;
        this.b = subAttempt;
    }
}
