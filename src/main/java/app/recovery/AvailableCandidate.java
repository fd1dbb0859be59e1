/*
 * Wraps one UpgradeCandidate as an implementation of CandidateState. Equality, hash and text
 * depend only on that candidate, so equal candidates give equal wrappers.
 */
package app.recovery;

import ee.l_2;

public final class AvailableCandidate implements CandidateState {
    public final UpgradeCandidate candidate;

    public AvailableCandidate(UpgradeCandidate candidate) {
        this.candidate = candidate;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AvailableCandidate)) {
            return false;
        }
        AvailableCandidate other = (AvailableCandidate) o;
        if (!l_2.e(candidate, other.candidate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the candidate's hash, which agrees with equals because equals compares
        // nothing else.
        return candidate.hashCode();
    }

    @Override
    public final String toString() {
        return "Available(candidate=" + candidate + ")";
    }
}
