/*
 * Wraps one AtomicBoolean, initially false, so the flag can be shared by reference.
 */
package com.ralbetro.mca;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancellationFlagHolder {
    public final AtomicBoolean flag = new AtomicBoolean(false);
}
