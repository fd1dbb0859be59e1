/*
 * An InstallEvent carrying a step, an optional fraction and a detail message. Equality and hash
 * cover all three.
 */
package app.container;

import app.lang.Checks;
import app.metadata.MetadataUtils;

/** Progress of an install step. */
public final class StepProgress implements InstallEvent {

    public final InstallStep step;

    /**
     * May be null; hashCode then uses 0 for it.
     */
    public final Float fraction;

    public final String detail;

    public StepProgress(
            InstallStep step,
            Float fraction,
            String detail
    ) {
        // detail is the only argument passed to Checks.requireParam.
        Checks.requireParam("detail", detail);
        this.step = step;
        this.fraction = fraction;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof StepProgress)) {
            return false;
        } else {
            StepProgress other = (StepProgress) o;
            if (this.step != other.step) {
                return false;
            } else if (!Checks.equal(this.fraction, other.fraction)) {
                return false;
            } else {
                return Checks.equal(this.detail, other.detail);
            }
        }
    }

    @Override
    public final int hashCode() {
        Float fraction = this.fraction;
        int fractionHash;
        if (fraction == null) {
            fractionHash = 0;
        } else {
            fractionHash = fraction.hashCode();
        }

        // With step hash s, fraction hash f and detail hash d, the result is (s*31 + f)*31 + d.
        int hash = (this.step.hashCode() * 31 + fractionHash) * 31;
        return hash + this.detail.hashCode();
    }

    @Override
    public final String toString() {
        return MetadataUtils.appendTwo(new StringBuilder("Progress(step=").append(this.step).append(", fraction=").append(this.fraction).append(", detail="), this.detail, ")");
    }
}
