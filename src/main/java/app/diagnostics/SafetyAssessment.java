/*
 * Immutable result of a safety check: a pass flag plus the violations collection, which the getter
 * hands out as a List. Equality and hashing use both fields, and violations is compared through
 * its own equals.
 */
package app.diagnostics;

import java.util.List;

public final class SafetyAssessment {
    public final boolean passed;
    public final pd.b_2 violations;

    public SafetyAssessment(boolean passed, pd.b_2 violations) {
        this.passed = passed;
        this.violations = violations;
    }

    public final boolean getPassed() {
        return this.passed;
    }

    public final List getViolations() {
        // Returns the stored field itself, so callers share the same violations object.
        return this.violations;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof SafetyAssessment) && this.passed == ((SafetyAssessment) other).passed && this.violations.equals(((SafetyAssessment) other).violations);
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. That value is multiplied by 31
        // before the violations hash is added.
        return this.violations.hashCode() + (Boolean.hashCode(this.passed) * 31);
    }

    @Override
    public final String toString() {
        return "SafetyAssessment(passed=" + this.passed + ", violations=" + this.violations + ")";
    }
}
