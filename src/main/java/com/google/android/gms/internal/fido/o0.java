package com.google.android.gms.internal.fido;

public abstract class o0 {
    public static final int a;

    static {
        // a is always zero.
        a = 0;
        // Forces initialization of ef_2.
        int ignored = ef_2.a;
    }
}
