/*
 * An InstallEvent marking a step as started. One instance equals another only when both hold the
 * same step.
 */
package app.container;

/** A step is now in progress; the attempt is always 1. */
public final class StepStarted implements InstallEvent {

    public final InstallStep step;

    public StepStarted(InstallStep step) {
        this.step = step;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof StepStarted) {
            StepStarted other = (StepStarted) o;
            // The step is compared by reference.
            if (this.step == other.step) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int hash = this.step.hashCode() * 31;
        // Adds Integer.hashCode(1), which is 1, to the step hash times 31. This matches the
        // constant attempt=1 that toString prints.
        return Integer.hashCode(1) + hash;
    }

    @Override
    public final String toString() {
        return "Started(step=" + this.step + ", attempt=1)";
    }
}
