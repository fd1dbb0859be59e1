/*
 * Immutable value that groups the profile pointers, the pending candidate and execution profiles,
 * and the tuning journal. The constructor rejects null for three of the fields but accepts a null
 * pendingExecutionProfile. equals, hashCode and toString are written so that this one optional
 * field is handled. equals compares the fields in declaration order and stops at the first
 * mismatch.
 */
package com.ralbetro.mca;

import guard.ArgChecks;
import app.inference.ExecutionProfile;

/**
 * Pending runtime profile transaction: profile pointers, the pending profiles and the journal.
 */
public final class ActiveProfileResult {
    public final ProfilePointer pointers;
    public final CandidateProfile pendingProfile;
    /**
     * Optional: the constructor does not check it, so readers must allow for null here.
     */
    public final ExecutionProfile pendingExecutionProfile;
    public final TuningTransaction journal;

    public ActiveProfileResult(ProfilePointer pointers, CandidateProfile pendingProfile,
            ExecutionProfile pendingExecutionProfile, TuningTransaction journal) {
        ArgChecks.notNull("pointers", pointers);
        ArgChecks.notNull("pendingProfile", pendingProfile);
        ArgChecks.notNull("journal", journal);
        this.pointers = pointers;
        this.pendingProfile = pendingProfile;
        this.pendingExecutionProfile = pendingExecutionProfile;
        this.journal = journal;
    }

    public final TuningTransaction getJournal() {
        return journal;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActiveProfileResult)) {
            return false;
        }
        ActiveProfileResult other = (ActiveProfileResult) o;
        // Fields are compared in the same order the hash combines them, so equal objects also get
        // equal hash codes.
        if (!ArgChecks.equal(pointers, other.pointers)) {
            return false;
        }
        if (!ArgChecks.equal(pendingProfile, other.pendingProfile)) {
            return false;
        }
        if (!ArgChecks.equal(pendingExecutionProfile, other.pendingExecutionProfile)) {
            return false;
        }
        if (!ArgChecks.equal(journal, other.journal)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is the standard 31-multiplier combination of the four field hashes, with a null
        // execution profile counted as 0. For example, if all three other hashes are 1 and the
        // execution profile is null: i=31, i1=992, i2=30752, and the result is 30753.
        int i = pointers.hashCode() * 31;
        int i1 = (pendingProfile.hashCode() + i) * 31;
        int i2 = ((pendingExecutionProfile == null ? 0 : pendingExecutionProfile.hashCode()) + i1) * 31;
        return journal.hashCode() + i2;
    }

    @Override
    public final String toString() {
        // The label reads PendingRuntimeProfileTransaction rather than the class name.
        return "PendingRuntimeProfileTransaction(pointers=" + pointers + ", pendingProfile=" + pendingProfile
                + ", pendingExecutionProfile=" + pendingExecutionProfile + ", journal=" + journal + ")";
    }
}
