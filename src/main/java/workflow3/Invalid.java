/*
 * Validation result that holds the list of issues found; two results are equal when their issue
 * lists are equal element by element and in the same order.
 */
package workflow3;

import java.util.ArrayList;
import text.HashUtils;

public final class Invalid implements ValidationResult {

    public final ArrayList issues;

    public Invalid(ArrayList arrayList) {
        this.issues = arrayList;
    }

    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof Invalid)) {
            return false;
        }
        return this.issues.equals(((Invalid)obj).issues);
    }

    public final int hashCode() {
        return this.issues.hashCode();
    }

    public final String toString() {
        // Prints the issue list between the prefix and the closing parenthesis.
        return HashUtils.wrap("Invalid(issues=", ")", this.issues);
    }
}
