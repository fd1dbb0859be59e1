/*
 * Keeps a shared instance in b, built once at class load, and a volatile slot a that starts null.
 */
package com.google.android.gms.internal.fido;

import java.util.Collections;
import java.util.Map;

public final class n_2 {
    public static final n_2 b;
    public static volatile n_2 a;

    static {
        n_2 empty = new n_2();
        Map map = Collections.EMPTY_MAP;
        b = empty;
    }
}
