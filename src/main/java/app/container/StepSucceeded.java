/*
 * An InstallEvent noting that a step completed, with a detail message. Equality and hash use the
 * step and the detail.
 */
package app.container;

import app.lang.Checks;

/** The step completed. */
public final class StepSucceeded implements InstallEvent {

    public final InstallStep step;

    public final String detail;

    public StepSucceeded(InstallStep step, String detail) {
        // Only detail goes through Checks.requireParam.
        Checks.requireParam("detail", detail);
        this.step = step;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof StepSucceeded)) {
            return false;
        } else {
            StepSucceeded other = (StepSucceeded) o;
            if (this.step != other.step) {
                return false;
            } else {
                return Checks.equal(this.detail, other.detail);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The step hash times 31 plus the detail hash, the same two fields equals checks.
        return (this.step.hashCode() * 31 + this.detail.hashCode());
    }

    @Override
    public final String toString() {
        return "Succeeded(step=" + this.step + ", detail=" + this.detail + ")";
    }
}
