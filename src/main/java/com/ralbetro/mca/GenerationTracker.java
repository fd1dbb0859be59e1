package com.ralbetro.mca;

import java.util.concurrent.atomic.AtomicInteger;

public final class GenerationTracker {

    public final AtomicInteger activeCount = new AtomicInteger(0);

    /**
     * Volatile so a job stored by one thread is seen by others without locking.
     */
    public volatile FileLockGuard currentJob;
}
