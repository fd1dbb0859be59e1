package com.ralbetro.mca;

import checks.ParamChecks;
import java.util.List;

/**
 * A candidate profile paired with its resource bindings, as RuntimeProfileStore.sendChatRequest
 * stages them (the same pairing as PersistedExecutionProfileSnapshot, over the candidate's record).
 * Equality is by value of both.
 */
public final class ChatSessionSnapshot {

    public final CandidateProfile profile;
    public final List resourceBindings;

    public ChatSessionSnapshot(CandidateProfile profile, List resourceBindings) {
        this.profile = profile;
        this.resourceBindings = resourceBindings;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatSessionSnapshot)) {
            return false;
        }
        ChatSessionSnapshot snapshot = (ChatSessionSnapshot) other;
        return ParamChecks.areEqual(this.profile, snapshot.profile) && ParamChecks.areEqual(this.resourceBindings, snapshot.resourceBindings);
    }

    @Override
    public final int hashCode() {
        return this.resourceBindings.hashCode() + (this.profile.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ChatSessionSnapshot(profile=" + this.profile + ", resourceBindings=" + this.resourceBindings + ")";
    }
}
