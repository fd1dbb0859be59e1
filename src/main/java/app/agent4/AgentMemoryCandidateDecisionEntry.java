/*
 * Immutable record of the decision on one memory candidate: the candidate id, the StorageState
 * reached, and an optional item id and error code. Only the candidate id is passed to l_2.i at
 * construction, and equality compares all four fields.
 */
package app.agent4;

import ee.l_2;

public final class AgentMemoryCandidateDecisionEntry {
    public final String candidateId;
    public final StorageState decision;
    public final String itemId;
    public final String errorCode;

    public AgentMemoryCandidateDecisionEntry(String candidateId, StorageState decision, String itemId, String errorCode) {
        l_2.i("candidateId", candidateId);
        this.candidateId = candidateId;
        // decision, itemId and errorCode are stored without any check, so any of them may arrive
        // as null.
        this.decision = decision;
        this.itemId = itemId;
        this.errorCode = errorCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentMemoryCandidateDecisionEntry)) {
            return false;
        }
        AgentMemoryCandidateDecisionEntry o = (AgentMemoryCandidateDecisionEntry) other;
        if (!l_2.e(candidateId, o.candidateId)) {
            return false;
        }
        // decision is compared by reference, not through l_2.e, so two entries match only when
        // they hold the same StorageState object.
        if (decision != o.decision) {
            return false;
        }
        if (!l_2.e(itemId, o.itemId)) {
            return false;
        }
        if (!l_2.e(errorCode, o.errorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = candidateId.hashCode();
        // Unlike itemId and errorCode, decision has no null guard here, so hashing an entry needs
        // a non-null decision even though equals and the constructor accept one.
        result = 31 * result + decision.hashCode();
        result = 31 * result + (itemId == null ? 0 : itemId.hashCode());
        result = 31 * result + (errorCode == null ? 0 : errorCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AgentMemoryCandidateDecisionEntry(candidateId=" + candidateId + ", decision=" + decision + ", itemId=" + itemId + ", errorCode=" + errorCode + ")";
    }
}
