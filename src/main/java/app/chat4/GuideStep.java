package app.chat4;

import app.recovery.PatchProposal;

/** A patch accepted at admission: the proposal that goes on to the policy check and the apply stage. */
public final class GuideStep {
    public final PatchProposal proposal;

    public GuideStep(PatchProposal proposal) {
        ee.l_2.i("proposal", proposal);
        this.proposal = proposal;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof GuideStep && this.proposal.equals(((GuideStep) other).proposal);
    }

    @Override
    public int hashCode() {
        return this.proposal.hashCode();
    }

    @Override
    public String toString() {
        return "Accepted(proposal=" + this.proposal + ")";
    }
}
