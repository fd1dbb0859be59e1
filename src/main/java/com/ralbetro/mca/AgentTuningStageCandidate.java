/*
 * Immutable value that pairs a tuning stage result with a required label and an optional execution
 * profile. It also gives equality, hashing and a readable text form built from all three.
 */
package com.ralbetro.mca;

import app.diagnostics.ResultHolder;
import app.diagnostics.TuningExecutionProfile;

public final class AgentTuningStageCandidate {
    public final TuningExecutionProfile profile;
    public final String label;
    /**
     * Kept by reference and compared by identity in equals, not by its own equals.
     */
    public final ResultHolder stage;

    public AgentTuningStageCandidate(ResultHolder stage, String label, TuningExecutionProfile profile) {
        ee.l_2.i("stage", stage);
        ee.l_2.i("label", label);
        this.stage = stage;
        this.label = label;
        this.profile = profile;
    }

    public final TuningExecutionProfile getProfile() {
        return this.profile;
    }

    public final String profileSummary() {
        return JsonHelper.describe(this.profile);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentTuningStageCandidate)) {
            return false;
        }
        AgentTuningStageCandidate agentTuningStageCandidate = (AgentTuningStageCandidate) obj;
        // Two candidates whose stages are equal but distinct ResultHolder objects compare unequal
        // here, whatever their label and profile.
        return this.stage == agentTuningStageCandidate.stage
                && ee.l_2.e(this.label, agentTuningStageCandidate.label)
                && ee.l_2.e(this.profile, agentTuningStageCandidate.profile);
    }

    @Override
    public final int hashCode() {
        // A null profile adds 0, while stage.hashCode() is called with no null guard, so this
        // needs a non-null stage. The profile's hash is added on top of the stage and label
        // combination.
        return (this.profile == null ? 0 : this.profile.hashCode()) + l.e0_2.d(this.stage.hashCode() * 31, 31, this.label);
    }

    @Override
    public final String toString() {
        return "AgentTuningStageCandidate(stage=" + this.stage + ", label=" + this.label + ", profile=" + this.profile + ")";
    }
}
