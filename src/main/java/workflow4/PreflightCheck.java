/*
 * Immutable value for one entry in a preflight report: the StepCheck kind, a title, whether the
 * check passed and an optional detail message. Equality, hashing and toString all cover the same
 * four fields.
 */
package workflow4;

import ee.l_2;
import util.HashUtils;

/** 前置检查后的一项结果。 */
public final class PreflightCheck {
    public final StepCheck check;

    public final String title;

    public final boolean passed;

    /**
     * WorkflowPreflight leaves this null when passed is true and otherwise fills it with an
     * input-error or violation message, so a failed entry always explains itself there.
     */
    public final String detail;

    public PreflightCheck(StepCheck check, String title, boolean passed, String detail) {
        l_2.i("check", check);
        l_2.i("title", title);
        this.check = check;
        this.title = title;
        this.passed = passed;
        this.detail = detail;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PreflightCheck)) return false;
        PreflightCheck that = (PreflightCheck) other;
        // check is compared by identity, which is enough because StepCheck values are enum
        // constants.
        if (this.check != that.check) return false;
        if (!l_2.e(this.title, that.title)) return false;
        if (this.passed != that.passed) return false;
        if (!l_2.e(this.detail, that.detail)) return false;
        return true;
    }

    public final int hashCode() {
        // Folds check, title and passed through HashUtils with multiplier 31, then adds the detail
        // hash, using 0 when detail is null so a passed entry still hashes.
        int hash = HashUtils.hashBoolean(HashUtils.hashString(this.check.hashCode() * 31, 31, this.title), 31, this.passed);
        String detail = this.detail;
        return hash + (detail == null ? 0 : detail.hashCode());
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("AgentWorkflowPreflightCheck(check=");
        builder.append(this.check);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", passed=");
        builder.append(this.passed);
        builder.append(", detail=");
        builder.append(this.detail);
        builder.append(')');
        return builder.toString();
    }
}
