/*
 * Immutable pair of an id and a label, both required, used as a value type: equality and hash
 * cover both fields, and toString renders them in order.
 */
package app.chat3;

import app.checks.Checks;
import app.strings.StringTemplates;

public final class ContextSummaryModelOption {
    public final String id;
    public final String label;

    public ContextSummaryModelOption(String id, String label) {
        // Both fields are required because hashCode dereferences them without null checks.
        Checks.checkParameter("id", id);
        Checks.checkParameter("label", label);
        this.id = id;
        this.label = label;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContextSummaryModelOption)) {
            return false;
        }
        ContextSummaryModelOption contextSummaryModelOption = (ContextSummaryModelOption) obj;
        return Checks.equal(this.id, contextSummaryModelOption.id) && Checks.equal(this.label, contextSummaryModelOption.label);
    }

    public final int hashCode() {
        // Combines the two hashes with multiplier 31: id's hash times 31, plus label's hash.
        return this.label.hashCode() + (this.id.hashCode() * 31);
    }

    public final String toString() {
        return StringTemplates.describe("ContextSummaryModelOption(id=", this.id, ", label=", this.label, ")");
    }

}
