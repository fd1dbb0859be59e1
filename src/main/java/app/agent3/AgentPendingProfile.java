/*
 * Immutable record of a profile waiting to be applied: its id, an optional revision, a summary and
 * whether it can be applied now. The profile field is copied from profileId at construction and
 * left out of equals, hashCode and toString. Those methods stay consistent because profile always
 * equals profileId.
 */
package app.agent3;

import app.lang.Checks;

import app.text.BuilderTails;

public final class AgentPendingProfile {
    public final String profileId;
    public final Long revision;
    public final String summary;
    public final boolean readyToApply;
    /** The profile the tuning panel labels: profileId. */
    public final String profile;

    public AgentPendingProfile(String profileId, Long revision, String summary, boolean readyToApply) {
        this.profileId = profileId;
        this.revision = revision;
        this.summary = summary;
        this.readyToApply = readyToApply;
        this.profile = profileId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AgentPendingProfile)) {
            return false;
        }
        AgentPendingProfile other = (AgentPendingProfile) o;
        if (!Checks.equal(profileId, other.profileId)) {
            return false;
        }
        if (!Checks.equal(revision, other.revision)) {
            return false;
        }
        if (!Checks.equal(summary, other.summary)) {
            return false;
        }
        // The flag is compared last, after the three reference fields have matched.
        return readyToApply == other.readyToApply;
    }

    @Override
    public final int hashCode() {
        String profileId = this.profileId;
        int i = (profileId == null ? 0 : profileId.hashCode()) * 31;
        Long revision = this.revision;
        // Each step multiplies the running total by 31 before adding the next field's hash, and
        // null fields add 0.
        int i1 = (i + (revision == null ? 0 : revision.hashCode())) * 31;
        String summary = this.summary;
        int i2 = (i1 + (summary != null ? summary.hashCode() : 0)) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so an instance with all three
        // other fields null hashes to 1231 when ready and 1237 otherwise.
        return Boolean.hashCode(readyToApply) + i2;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AgentPendingProfile(profileId=").append(profileId)
                .append(", revision=").append(revision).append(", summary=");
        return BuilderTails.finishWithFlag(summary, ", readyToApply=", ")", builder, readyToApply);
    }
}
