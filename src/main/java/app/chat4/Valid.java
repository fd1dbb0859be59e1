/*
 * Immutable wrapper for one PatchProposal whose equality, hash and text form all follow that
 * proposal.
 */
package app.chat4;

import app.recovery.PatchProposal;

import java.util.Objects;

public final class Valid {
    public final PatchProposal proposal;

    public Valid(PatchProposal proposal) {
        this.proposal = proposal;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Valid)) {
            return false;
        }
        Valid other = (Valid) o;
        return Objects.equals(proposal, other.proposal);
    }

    @Override
    public final int hashCode() {
        // Equal wrappers hash alike because the hash is the proposal's own.
        return proposal.hashCode();
    }

    @Override
    public final String toString() {
        return "Valid(proposal=" + proposal + ")";
    }
}
