/*
 * Value pairing a run id with the owner it superseded, which may be null. Equality and hashing use
 * both, so reservations for the same run with different owners differ.
 */
package com.ralbetro.mca;

public final class UiGenerationReservation {
    public final long runId;
    public final Object supersededOwner;

    public UiGenerationReservation(long runId, Object supersededOwner) {
        this.runId = runId;
        this.supersededOwner = supersededOwner;
    }

    public final long getRunId() {
        return runId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UiGenerationReservation)) {
            return false;
        }
        UiGenerationReservation other = (UiGenerationReservation) object;
        if (runId != other.runId) {
            return false;
        }
        if (!ee.l_2.e(supersededOwner, other.supersededOwner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null owner contributes 0, leaving just the run id's hash times 31.
        int result = Long.hashCode(runId) * 31;
        return result + (supersededOwner == null ? 0 : supersededOwner.hashCode());
    }

    @Override
    public final String toString() {
        return "UiGenerationReservation(runId=" + runId + ", supersededOwner=" + supersededOwner + ")";
    }
}
