/*
 * Immutable value holding a review-stage label set and a tuning summary, compared and hashed over
 * just those two fields.
 */
package app.agent3;

import app.lang.Checks;

public final class AgentCurrentModelReportPresentation {
    public final ReviewStage labels;
    public final String autoTuningSummary;

    public AgentCurrentModelReportPresentation(ReviewStage labels, String autoTuningSummary) {
        this.labels = labels;
        this.autoTuningSummary = autoTuningSummary;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AgentCurrentModelReportPresentation)) {
            return false;
        }
        AgentCurrentModelReportPresentation other = (AgentCurrentModelReportPresentation) o;
        // Labels are compared before the summary, and the first mismatch ends the check.
        if (!Checks.equal(labels, other.labels)) {
            return false;
        }
        if (!Checks.equal(autoTuningSummary, other.autoTuningSummary)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ReviewStage labels = this.labels;
        // Same 31-multiplier scheme as the report key, with null fields adding 0; null labels and
        // summary "ab" give 0 + 3105 = 3105.
        int i = (labels == null ? 0 : labels.hashCode()) * 31;
        String summary = this.autoTuningSummary;
        return i + (summary != null ? summary.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AgentCurrentModelReportPresentation(labels=" + labels + ", autoTuningSummary=" + autoTuningSummary + ")";
    }
}
