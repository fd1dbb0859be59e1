/*
 * Immutable record of a memory candidate: its id, text, title, confidence, origin label, and an
 * optional id of an existing item it duplicates, with a flag for whether that duplicate link is
 * revoked. The constructor assigns every field and then rejects a blank id, text or origin with
 * IllegalArgumentException. equals, hashCode and toString all cover the same seven fields in
 * declaration order.
 */
package app.agent4;

public final class AgentMemoryCandidateItem {
    public final String candidateId;
    public final String text;
    public final String title;
    public final Priority confidence;
    public final String originLabel;
    public final String duplicateOfItemId;
    public final boolean duplicateRevoked;

    /**
     * title passes through checkParameter but is never blank-checked, so an empty title is
     * accepted. duplicateOfItemId has no check at all and may be null.
     */
    public AgentMemoryCandidateItem(String candidateId, String text, String title, Priority confidence, String originLabel, String duplicateOfItemId, boolean duplicateRevoked) {
        runtime.Intrinsics.checkParameter("candidateId", candidateId);
        runtime.Intrinsics.checkParameter("title", title);
        runtime.Intrinsics.checkParameter("originLabel", originLabel);
        this.candidateId = candidateId;
        this.text = text;
        this.title = title;
        this.confidence = confidence;
        this.originLabel = originLabel;
        this.duplicateOfItemId = duplicateOfItemId;
        this.duplicateRevoked = duplicateRevoked;
        // These checks run after the fields are assigned, but a throw here still means the caller
        // never receives the object.
        if (strings.StringUtils.isBlank(candidateId)) {
            throw new IllegalArgumentException("candidate id must not be blank");
        }
        if (strings.StringUtils.isBlank(text)) {
            throw new IllegalArgumentException("candidate text must not be blank");
        }
        if (strings.StringUtils.isBlank(originLabel)) {
            throw new IllegalArgumentException("candidate origin must not be blank");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentMemoryCandidateItem)) {
            return false;
        }
        AgentMemoryCandidateItem agentMemoryCandidateItem = (AgentMemoryCandidateItem) other;
        if (!runtime.Intrinsics.areEqual(this.candidateId, agentMemoryCandidateItem.candidateId)) {
            return false;
        }
        if (!runtime.Intrinsics.areEqual(this.text, agentMemoryCandidateItem.text)) {
            return false;
        }
        if (!runtime.Intrinsics.areEqual(this.title, agentMemoryCandidateItem.title)) {
            return false;
        }
        // confidence is compared by identity with !=, so two items match only when they hold the
        // same Priority instance.
        if (this.confidence != agentMemoryCandidateItem.confidence) {
            return false;
        }
        if (!runtime.Intrinsics.areEqual(this.originLabel, agentMemoryCandidateItem.originLabel)) {
            return false;
        }
        if (!runtime.Intrinsics.areEqual(this.duplicateOfItemId, agentMemoryCandidateItem.duplicateOfItemId)) {
            return false;
        }
        return this.duplicateRevoked == agentMemoryCandidateItem.duplicateRevoked;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31, in the same order that equals checks them.
        // duplicateOfItemId is the only field given 0 when null, and duplicateRevoked is added
        // last without scaling. Any field added to equals must be added here too.
        int hash = hashing.HashUtils.combine(hashing.HashUtils.combine(this.candidateId.hashCode() * 31, 31, this.text), 31, this.title);
        int hash2 = hashing.HashUtils.combine((this.confidence.hashCode() + hash) * 31, 31, this.originLabel);
        String duplicateOf = this.duplicateOfItemId;
        return Boolean.hashCode(this.duplicateRevoked) + ((hash2 + (duplicateOf == null ? 0 : duplicateOf.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = hashing.HashUtils.builder("AgentMemoryCandidateItem(candidateId=", this.candidateId, ", text=", this.text, ", title=");
        builder.append(this.title);
        builder.append(", confidence=");
        builder.append(this.confidence);
        builder.append(", originLabel=");
        pointer.icon.StringBuilderUtils.appendPair(builder, this.originLabel, ", duplicateOfItemId=", this.duplicateOfItemId, ", duplicateRevoked=");
        return app.tasks.Formatter.finishWith(")", builder, this.duplicateRevoked);
    }
}
