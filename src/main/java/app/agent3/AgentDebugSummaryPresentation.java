/*
 * Holds a debug summary's completion text, labels, resource text and optional error text as an
 * immutable value, with field-wise equality, hashing and a readable string form. The constructor
 * passes only completionText and resourceText to Checks.checkParameter. labels and errorText are
 * not checked there, and hashCode treats only errorText as possibly null.
 */
package app.agent3;

import checks.Checks;

public final class AgentDebugSummaryPresentation {
    public final String completionText;
    public final AgentBenchmarkLabels labels;
    public final String resourceText;
    public final String errorText;

    /**
     * Arguments arrive in field order: completion text, labels, resource text, error text.
     */
    public AgentDebugSummaryPresentation(String str, AgentBenchmarkLabels agentDebugLabels, String str2, String str3) {
        Checks.checkParameter("completionText", str);
        Checks.checkParameter("resourceText", str2);
        this.completionText = str;
        this.labels = agentDebugLabels;
        this.resourceText = str2;
        this.errorText = str3;
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false. An object of
     * another type returns the false result of the instanceof test.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            boolean z = obj instanceof AgentDebugSummaryPresentation;
            if (!z) {
                return z;
            }
            AgentDebugSummaryPresentation other = (AgentDebugSummaryPresentation) obj;
            if (!Checks.areEqual(this.completionText, other.completionText)) {
                return false;
            }
            if (!Checks.areEqual(this.labels, other.labels)) {
                return false;
            }
            if (!Checks.areEqual(this.resourceText, other.resourceText)) {
                return false;
            }
            if (Checks.areEqual(this.errorText, other.errorText)) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the fields as ((completion*31 + labels)*31 + resource)*31 + error, the same fields
     * equals compares. A null errorText makes the last term 0, so the result is just the first
     * part times 31.
     */
    @Override
    public final int hashCode() {
        int i = this.completionText.hashCode() * 31;
        int i2 = this.labels.hashCode();
        i = (i2 + i) * 31;
        i2 = this.resourceText.hashCode();
        int i3 = 0;
        i2 = (i + i2) * 31;
        String str = this.errorText;
        if (str == null) {
            return i2 + i3;
        }
        i3 = str.hashCode();
        return i2 + i3;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("AgentDebugSummaryPresentation(completionText=");
        stringBuilder.append(this.completionText);
        stringBuilder.append(", labels=");
        stringBuilder.append(this.labels);
        stringBuilder.append(", resourceText=");
        stringBuilder.append(this.resourceText);
        stringBuilder.append(", errorText=");
        stringBuilder.append(this.errorText);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
