/*
 * Immutable code-and-message pair recording one failed preflight rule;
 * WorkflowPreflight.addViolation keeps at most one per pair, and its detail helpers pick entries
 * by code.
 */
package workflow4;

import ee.l_2;

/** 预检不过时的判决书。每一条都带稳定码。 */
public final class PreflightViolation {
    /**
     * Stable identifier such as WORKFLOW_INPUT_REQUIRED; goalDetail, toolDetail and modelDetail
     * match on these strings, so renaming a code changes which message a check reports.
     */
    public final String code;
    public final String message;

    public PreflightViolation(String code, String message) {
        l_2.i("message", message);
        this.code = code;
        this.message = message;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PreflightViolation)) return false;
        PreflightViolation that = (PreflightViolation) other;
        if (!l_2.e(this.code, that.code)) return false;
        if (!l_2.e(this.message, that.message)) return false;
        return true;
    }

    public final int hashCode() {
        return this.message.hashCode() + (this.code.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("AgentWorkflowPreflightViolation(code=");
        builder.append(this.code);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(')');
        return builder.toString();
    }
}
