/*
 * Holds the title and detail texts of one decision row as an immutable pair, with both passed
 * through Checks.checkParameter, plus field-wise equality, hashing and a string form.
 */
package app.agent3;

import checks.Checks;

import app.tasks.Formatter;

public final class AgentDecisionRowPresentation {
    public final String titleText;
    public final String detailText;

    public AgentDecisionRowPresentation(String str, String str2) {
        Checks.checkParameter("titleText", str);
        Checks.checkParameter("detailText", str2);
        this.titleText = str;
        this.detailText = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            boolean z = obj instanceof AgentDecisionRowPresentation;
            if (!z) {
                return z;
            }
            AgentDecisionRowPresentation other = (AgentDecisionRowPresentation) obj;
            if (!Checks.areEqual(this.titleText, other.titleText)) {
                return false;
            }
            if (Checks.areEqual(this.detailText, other.detailText)) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * The hash is titleText*31 + detailText, so field hashes of 1 and 2 give 33.
     */
    @Override
    public final int hashCode() {
        int i = this.titleText.hashCode() * 31;
        int i2 = this.detailText.hashCode();
        return i + i2;
    }

    @Override
    public final String toString() {
        // Builds the same name(field=value, ...) shape as the neighbouring value classes, using
        // Formatter.concat instead of a StringBuilder.
        return Formatter.concat("AgentDecisionRowPresentation(titleText=", this.titleText, ", detailText=",
                this.detailText, ")");
    }
}
