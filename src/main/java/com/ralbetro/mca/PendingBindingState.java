/*
 * Mutable binding progress: byte counts, insertion-ordered pending ids, and a finished flag.
 */
package com.ralbetro.mca;

import java.util.LinkedHashSet;

public final class PendingBindingState {
    public long totalBytes;
    public final LinkedHashSet pendingIds = new LinkedHashSet<>();
    public boolean finished;

    public Long expectedBytes;
}
