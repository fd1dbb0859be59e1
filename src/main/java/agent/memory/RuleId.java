/*
 * Typed wrapper around one rule id string; the constructor passes it to l_2.i, and equality and
 * hashing use that string alone.
 */
package agent.memory;

import app.runtime3.StringFormatter;
import ee.l_2;

public final class RuleId {
    public final String ruleId;

    public RuleId(String ruleId) {
        l_2.i("ruleId", ruleId);
        this.ruleId = ruleId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RuleId)) return false;
        RuleId other = (RuleId) obj;
        if (!l_2.e(this.ruleId, other.ruleId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.ruleId.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Rule(ruleId=...), shorter than the class name.
        return StringFormatter.concat("Rule(ruleId=", this.ruleId, ")");
    }
}
