package com.ralbetro.mca;

import java.util.concurrent.atomic.AtomicInteger;

public final class GenerationTracker {

    public final AtomicInteger activeCount = new AtomicInteger(0);

    /**
     * Volatile so a job stored by one thread is seen by others without locking.
     */
    public volatile FileLockGuard currentJob;

    /** The generation a context reset belongs to (LaunchSuspendBlock case 2 acts only while it is still current). */
    public final java.util.concurrent.atomic.AtomicLong generation = new java.util.concurrent.atomic.AtomicLong(0L);

    /** A context reset is still owed before the next local generation (cleared once one succeeds). */
    public volatile boolean resetPending;
}
