/*
 * Records a recovery run: its steps, whether it succeeded and the step it stopped at, with
 * equality, hashing and text built from those three fields.
 */
package app.mapping;

import java.util.ArrayList;

import app.util.HashUtils;

public final class RecoveryOutcome {
    public final ArrayList steps;
    public final boolean succeeded;
    public final RecoveryStep stoppedAt;

    public RecoveryOutcome(ArrayList arrayList, boolean succeeded, RecoveryStep recoveryStep) {
        this.steps = arrayList;
        this.succeeded = succeeded;
        this.stoppedAt = recoveryStep;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The stopped step is compared by identity, while the step lists are compared element
            // by element through their equals.
            return (obj instanceof RecoveryOutcome) && this.steps.equals(((RecoveryOutcome) obj).steps) && this.succeeded == ((RecoveryOutcome) obj).succeeded && this.stoppedAt == ((RecoveryOutcome) obj).stoppedAt;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = HashUtils.mixBoolean(this.steps.hashCode() * 31, 31, this.succeeded);
        RecoveryStep recoveryStep = this.stoppedAt;
        // A null stopped step adds 0, so outcomes without a stopping point can still be hashed.
        return hashCode + (recoveryStep == null ? 0 : recoveryStep.hashCode());
    }

    @Override
    public final String toString() {
        return "DshRecoveryOutcome(steps=" + this.steps + ", succeeded=" + this.succeeded + ", stoppedAt=" + this.stoppedAt + ')';
    }
}
