/*
 * Immutable GraphOutcome for a failure, pairing a required failure stage with an optional message;
 * equality and hashing use both, and a null message hashes as 0.
 */
package mediatek.contract;

import java.util.Objects;

public final class Failed implements GraphOutcome {
    public final String message;
    public final FailureStage stage;

    public Failed(FailureStage stage, String message) {
        Objects.requireNonNull(stage, "stage");
        this.stage = stage;
        this.message = message;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failed)) {
            return false;
        }
        Failed failed = (Failed) other;
        // Stage is an enum compared by identity; message uses Objects.equals, so two null messages
        // match.
        return this.stage == failed.stage && Objects.equals(this.message, failed.message);
    }

    public int hashCode() {
        return (this.stage.hashCode() * 31) + Objects.hashCode(this.message);
    }

    public String toString() {
        return "Failed(stage=" + this.stage + ", message=" + this.message + ')';
    }
}
