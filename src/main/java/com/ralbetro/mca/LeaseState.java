package com.ralbetro.mca;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * Where a split-SDXL request lease stands in its journal: acquired, running its phases, at the
 * publishing boundary, or ended (completed, failed, cancelled). An ended lease takes no more phase
 * requests (SupportUtils.acquirePhaseRequestLease).
 */
public enum LeaseState {
    ACQUIRED,
    RUNNING,
    PUBLISHING,
    COMPLETED,
    FAILED,
    CANCELLED;

    public static final Set TERMINAL_STATES = Collections.unmodifiableSet(EnumSet.of(COMPLETED, FAILED, CANCELLED));
}
