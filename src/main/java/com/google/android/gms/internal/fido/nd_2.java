package com.google.android.gms.internal.fido;

import sun.misc.Unsafe;

public abstract class nd_2 {
    /**
     * Returns true after a successful swap, and false only once the field holds something other
     * than expected.
     */
    public static boolean a(Unsafe unsafe, id_2 future, long offset, fd_2 expected, fd_2 update) {
        // Retry while the swap failed but the field still holds the expected value.
        do {
            if (unsafe.compareAndSwapObject(future, offset, expected, update)) {
                return true;
            }
        } while (unsafe.getObject(future, offset) == expected);
        return false;
    }
}
