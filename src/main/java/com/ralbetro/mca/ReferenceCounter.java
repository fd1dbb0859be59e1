/*
 * Holds an atomic count that starts at zero and a volatile closed flag.
 */
package com.ralbetro.mca;

import java.util.concurrent.atomic.AtomicInteger;

public final class ReferenceCounter {
    public final AtomicInteger refCount = new AtomicInteger(0);
    public volatile boolean closed;
}
