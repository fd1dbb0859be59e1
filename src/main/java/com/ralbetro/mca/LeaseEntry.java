package com.ralbetro.mca;

import java.util.Objects;

/**
 * One split-SDXL request lease as its journal records it: the request, the lease's state, the token
 * (epoch) of the lease now in force, the work directory the request runs in, and whether a cancel was
 * asked for (SdxlStageSession asks once per lease).
 */
public final class LeaseEntry {
    public final String requestId;
    public final LeaseState state;
    public final String leaseToken;
    public final String workDir;
    public final boolean cancelRequested;

    public LeaseEntry(String requestId, LeaseState state, String leaseToken, String workDir) {
        this(requestId, state, leaseToken, workDir, false);
    }

    public LeaseEntry(String requestId, LeaseState state, String leaseToken, String workDir, boolean cancelRequested) {
        this.requestId = requestId;
        this.state = state;
        this.leaseToken = leaseToken;
        this.workDir = workDir;
        this.cancelRequested = cancelRequested;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LeaseEntry)) return false;
        LeaseEntry entry = (LeaseEntry) other;
        return Objects.equals(requestId, entry.requestId) && state == entry.state
                && Objects.equals(leaseToken, entry.leaseToken) && Objects.equals(workDir, entry.workDir)
                && cancelRequested == entry.cancelRequested;
    }

    @Override
    public int hashCode() {
        return Objects.hash(requestId, state, leaseToken, workDir, cancelRequested);
    }

    @Override
    public String toString() {
        return "LeaseEntry(requestId=" + requestId + ", state=" + state + ", leaseToken=" + leaseToken + ", workDir="
                + workDir + ", cancelRequested=" + cancelRequested + ")";
    }
}
