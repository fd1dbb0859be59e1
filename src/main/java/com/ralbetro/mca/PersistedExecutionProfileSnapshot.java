/*
 * Pairs a CandidateProfile with a list of resource bindings as one value, with equals, hashCode
 * and toString over both fields.
 */
package com.ralbetro.mca;

import checks.ParamChecks;
import java.util.List;

public final class PersistedExecutionProfileSnapshot {

    public final CandidateProfile profile;
    public final List resourceBindings;

    /**
     * Neither argument is checked, but hashCode calls hashCode on both, so hashing needs them
     * non-null.
     */
    public PersistedExecutionProfileSnapshot(CandidateProfile profile, List resourceBindings) {

        this.profile = profile;
        this.resourceBindings = resourceBindings;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersistedExecutionProfileSnapshot)) {
            return false;
        }
        PersistedExecutionProfileSnapshot persistedExecutionProfileSnapshot = (PersistedExecutionProfileSnapshot) other;
        return ParamChecks.areEqual(this.profile, persistedExecutionProfileSnapshot.profile) && ParamChecks.areEqual(this.resourceBindings, persistedExecutionProfileSnapshot.resourceBindings);
    }

    @Override
    public final int hashCode() {
        // profile is multiplied by 31 and resourceBindings is added, so the two fields do not
        // contribute symmetrically.
        return this.resourceBindings.hashCode() + (this.profile.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PersistedExecutionProfileSnapshot(profile=" + this.profile + ", resourceBindings=" + this.resourceBindings + ")";
    }
}
