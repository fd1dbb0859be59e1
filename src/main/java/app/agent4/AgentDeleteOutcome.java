/*
 * Immutable result that names the id of one deleted task. Equality, hash and text all come from
 * that id alone, so two outcomes for the same id compare equal and hash alike.
 */
package app.agent4;

import ee.l_2;

public final class AgentDeleteOutcome {
    public final String deletedTaskId;

    public AgentDeleteOutcome(String deletedTaskId) {
        l_2.i("deletedTaskId", deletedTaskId);
        this.deletedTaskId = deletedTaskId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentDeleteOutcome)) {
            return false;
        }
        AgentDeleteOutcome o = (AgentDeleteOutcome) other;
        if (!l_2.e(deletedTaskId, o.deletedTaskId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on the id directly, so hashing an outcome needs a non-null id.
        return deletedTaskId.hashCode();
    }

    @Override
    public String toString() {
        return "AgentDeleteOutcome(deletedTaskId=" + deletedTaskId + ")";
    }
}
