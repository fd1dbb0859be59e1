/*
 * Immutable description of a profile to roll back to, holding a target id and a summary, with
 * profile mirroring the target id. Equality and hashing use only targetProfileId and summary.
 */
package app.agent3;

import app.lang.Checks;

import app.runtime3.StringFormatter;

import app.tasks.Formatter;

public final class AgentRollbackProfile {
    public final String targetProfileId;
    public final String summary;
    /** The profile the tuning panel labels: targetProfileId. */
    public final String profile;

    public AgentRollbackProfile(String targetProfileId, String summary) {
        this.targetProfileId = targetProfileId;
        this.summary = summary;
        this.profile = targetProfileId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof AgentRollbackProfile) {
            AgentRollbackProfile other = (AgentRollbackProfile) o;
            // Both the target id and the summary must match; the mirrored profile field is not
            // consulted.
            if (Checks.equal(targetProfileId, other.targetProfileId) && summary.equals(other.summary)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String targetProfileId = this.targetProfileId;
        // the revision is always null and availability always true
        int d = StringFormatter.combineHash((targetProfileId == null ? 0 : targetProfileId.hashCode()) * 961, 31, summary);
        // The constant 1231 from Boolean.hashCode(true) is added to every hash, matching the fixed
        // available=true that toString prints.
        return Boolean.hashCode(true) + d;
    }

    @Override
    public final String toString() {
        return Formatter.concat("AgentRollbackProfile(targetProfileId=", targetProfileId,
                ", targetRevision=null, summary=", summary, ", available=true)");
    }
}
