/*
 * Immutable value pairing a memory id with its revoked flag; equality, hashing and the printed
 * form all use exactly those two fields, so two instances with the same id but different revoked
 * flags are unequal.
 */
package agent.memory;

import ee.l_2;

public final class AgentMemoryExtractionDuplicate {
    public final String memoryId;
    public final boolean revoked;

    public AgentMemoryExtractionDuplicate(String memoryId, boolean revoked) {
        l_2.i("memoryId", memoryId);
        this.memoryId = memoryId;
        this.revoked = revoked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AgentMemoryExtractionDuplicate)) return false;
        AgentMemoryExtractionDuplicate other = (AgentMemoryExtractionDuplicate) obj;
        if (!l_2.e(this.memoryId, other.memoryId)) return false;
        if (this.revoked != other.revoked) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // memoryId.hashCode() is called directly, so the result is memoryId's hash times 31 plus
        // the flag's Boolean hash, which is 1231 for true and 1237 for false.
        int hash = this.memoryId.hashCode();
        int n = hash * 31;
        int n2 = Boolean.hashCode(this.revoked);
        return n + n2;
    }

    @Override
    public final String toString() {
        return "AgentMemoryExtractionDuplicate(memoryId=" + this.memoryId + ", revoked=" + this.revoked + ')';
    }
}
