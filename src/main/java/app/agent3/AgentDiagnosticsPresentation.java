/*
 * Pairs a debug summary presentation with a debug details presentation as one value; the
 * diagnostics content passes it whole to both of its panels, and equality and hashing cover both
 * fields.
 */
package app.agent3;

public final class AgentDiagnosticsPresentation {
    public final AgentDebugSummaryPresentation summary;
    public final AgentDebugDetailsPresentation details;

    public AgentDiagnosticsPresentation(AgentDebugSummaryPresentation summary, AgentDebugDetailsPresentation details) {
        this.summary = summary;
        this.details = details;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentDiagnosticsPresentation)) {
            return false;
        }
        AgentDiagnosticsPresentation other = (AgentDiagnosticsPresentation) obj;
        if (!ee.l_2.e(this.summary, other.summary)) {
            return false;
        }
        if (!ee.l_2.e(this.details, other.details)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Both fields are dereferenced, so a null summary or details throws NullPointerException
        // here. Example: summary hash 2 and details hash 5 give 5 + 2 * 31 = 67.
        return this.details.hashCode() + (this.summary.hashCode() * 31);
    }

    public final String toString() {
        return "AgentDiagnosticsPresentation(summary=" + this.summary + ", details=" + this.details + ")";
    }
}
