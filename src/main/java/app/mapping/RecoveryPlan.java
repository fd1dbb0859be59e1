/*
 * Pairs a required reason string with a list of recovery steps; hasAction scans the steps for
 * anything other than REPORT_ONLY, and equality and hashing use both fields.
 */
package app.mapping;

import app.lang.Checks;

import java.util.ArrayList;

/** Recovery plan: a list of steps and the reason for them. */
public final class RecoveryPlan {
    public final ArrayList steps;
    public final String reason;

    public RecoveryPlan(String reason, ArrayList arrayList) {
        Checks.requireParam("reason", reason);
        this.steps = arrayList;
        this.reason = reason;
    }

    /** True if any step does more than report. */
    public final boolean hasAction() {
        ArrayList arrayList = this.steps;
        if (arrayList.isEmpty()) {
            return false;
        }
        for (RecoveryStep step : (ArrayList<RecoveryStep>) arrayList) {
            // Returns true at the first step that is not REPORT_ONLY, so [REPORT_ONLY, X] gives
            // true at X; an empty or all-REPORT_ONLY list gives false.
            if (step != RecoveryStep.REPORT_ONLY) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RecoveryPlan) && this.steps.equals(((RecoveryPlan) obj).steps) && Checks.equal(this.reason, ((RecoveryPlan) obj).reason);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls reason.hashCode() directly, which relies on the constructor's check on reason.
        return this.reason.hashCode() + (this.steps.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DshRecoveryPlan(steps=" + this.steps + ", reason=" + this.reason + ')';
    }
}
