/*
 * Records whether the trial home could be read, with a detail text; both values take part in
 * equality and hashing.
 */
package app.trial;

public final class TrialHomeProof {
    public final String detail;
    public final boolean readable;

    public TrialHomeProof(boolean readable, String detail) {
        this.readable = readable;
        this.detail = detail;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TrialHomeProof) {
                TrialHomeProof trialHomeProof = (TrialHomeProof) other;
                // detail.equals is called on this side directly, so a null detail throws here
                // instead of returning false.
                if (this.readable == trialHomeProof.readable && this.detail.equals(trialHomeProof.detail)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.detail.hashCode() + (Boolean.hashCode(this.readable) * 31);
    }

    public final String toString() {
        return "DshTrialHomeProof(readable=" + this.readable + ", detail=" + this.detail + ")";
    }
}
