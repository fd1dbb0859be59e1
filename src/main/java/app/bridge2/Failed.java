/*
 * Wraps one ActionFailure as a BundleVariants case with value semantics. Two Failed objects are
 * equal exactly when their failures are equal, and the hash code and the text form both come from
 * that failure.
 */
package app.bridge2;

import java.util.Objects;

public final class Failed implements BundleVariants {
    public final ActionFailure failure;

    public Failed(ActionFailure failure) {
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Failed)) {
            return false;
        } else {
            Failed failed = (Failed) other;

            // Objects.equals also counts two null failures as equal.
            if (!Objects.equals(failure, failed.failure)) {
                return false;
            }

            return true;
        }
    }
    @Override
    public final int hashCode() {
        return failure.hashCode();
    }
    @Override
    public final String toString() {
        return "Failed(failure=" + failure + ")";
    }
}
