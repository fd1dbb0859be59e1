/*
 * Holds the result of one recovery step: the step, whether it was ok, and a required detail
 * string, with equality, hashing and text built from all three.
 */
package app.mapping;

import app.lang.Checks;

import app.util.HashUtils;

import app.metadata.MetadataUtils;

public final class RecoveryStepResult {
    public final RecoveryStep step;
    public final boolean ok;
    public final String detail;

    public RecoveryStepResult(RecoveryStep recoveryStep, boolean ok, String detail) {
        // Only detail is checked here; step is stored as given, yet hashCode calls
        // step.hashCode(), so hashing needs a non-null step.
        Checks.requireParam("detail", detail);
        this.step = recoveryStep;
        this.ok = ok;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Steps are compared by identity and detail through Checks.equal.
            return (obj instanceof RecoveryStepResult) && this.step == ((RecoveryStepResult) obj).step && this.ok == ((RecoveryStepResult) obj).ok && Checks.equal(this.detail, ((RecoveryStepResult) obj).detail);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.detail.hashCode() + HashUtils.mixBoolean(this.step.hashCode() * 31, 31, this.ok);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DshRecoveryStepResult(step=");
        sb.append(this.step);
        sb.append(", ok=");
        sb.append(this.ok);
        sb.append(", detail=");
        return MetadataUtils.appendTwo(sb, this.detail, ")");
    }
}
