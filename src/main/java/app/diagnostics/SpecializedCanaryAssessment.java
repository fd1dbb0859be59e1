/*
 * Holds the violations found by a specialized canary check, where an empty list means none were
 * found. isEmpty, equals and hashCode all delegate to that list.
 */
package app.diagnostics;

import java.util.List;
import java.util.Objects;

import pd.MutableFileList;

public final class SpecializedCanaryAssessment {

    public final List violations;
    /**
     * Stores the given list reference, typed as List, without copying it. isEmpty and equals
     * therefore reflect whatever that list holds.
     */
    public SpecializedCanaryAssessment(MutableFileList violations) {
        this.violations = violations;
    }

    public final boolean isEmpty() {
        return this.violations.isEmpty();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SpecializedCanaryAssessment(violations=");
        builder.append(this.violations);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        return this.violations.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SpecializedCanaryAssessment)) {
            return false;
        } else {
            SpecializedCanaryAssessment that = (SpecializedCanaryAssessment)other;
            return Objects.equals(this.violations, that.violations);
        }
    }
}
