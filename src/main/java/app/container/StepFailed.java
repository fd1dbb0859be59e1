/*
 * An InstallEvent reporting that an InstallStep failed, with a reason and a required detail
 * message. It mirrors InstallFailed, which is an InstallOutcome rather than an event.
 */
package app.container;

import app.lang.Checks;
import app.hash.HashUtils;
import app.metadata.MetadataUtils;

/** An install step failed. */
public final class StepFailed implements InstallEvent {

    public final InstallStep step;

    public final String reason;

    public final String detail;

    public StepFailed(
            InstallStep step,
            String reason,
            String detail
    ) {
        // Only detail goes through Checks.requireParam; reason may be null and is compared with
        // Checks.equal.
        Checks.requireParam("detail", detail);
        this.step = step;
        this.reason = reason;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof StepFailed)) {
            return false;
        } else {
            StepFailed other = (StepFailed) o;
            if (this.step != other.step) {
                return false;
            } else if (!Checks.equal(this.reason, other.reason)) {
                return false;
            } else {
                return Checks.equal(this.detail, other.detail);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The step hash times 31 is folded with reason, and then detail's hash is added.
        int hash = HashUtils.hashString(this.step.hashCode() * 31, 31, this.reason);
        return this.detail.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Prints the same Failed(...) label as InstallFailed.
        return MetadataUtils.appendTwo(new StringBuilder("Failed(step=").append(this.step).append(", reason=").append(this.reason).append(", detail="), this.detail, ")");
    }
}
