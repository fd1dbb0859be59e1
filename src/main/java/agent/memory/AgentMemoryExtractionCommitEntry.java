/*
 * Result line for one extraction candidate after a commit attempt: the candidate id, a status, and
 * optionally the stored memory id, an error code and a displayable message. A bit mask passed to
 * the constructor clears optional fields, and equals and hashCode cover all five fields.
 */
package agent.memory;

import app.metadata.MetadataUtils;
import ee.l_2;
import pointer.icon.StringBuilderUtils;

public final class AgentMemoryExtractionCommitEntry {
    public final String candidateId;
    public final CheckRunner status;
    public final String memoryId;
    public final String errorCode;
    public final String safeMessage;

    /**
     * Bit 4 clears memoryId, bit 8 clears errorCode and bit 16 clears safeMessage; other bits have
     * no effect. For example, mask 12 (4|8) stores null for memoryId and errorCode but keeps
     * safeMessage as given, and mask 0 keeps all three arguments.
     */
    public AgentMemoryExtractionCommitEntry(String candidateId, CheckRunner status, String memoryId, String errorCode, String safeMessage, int mask) {
        memoryId = (mask & 4) != 0 ? null : memoryId;
        errorCode = (mask & 8) != 0 ? null : errorCode;
        safeMessage = (mask & 16) != 0 ? null : safeMessage;
        l_2.i("candidateId", candidateId);
        this.candidateId = candidateId;
        this.status = status;
        this.memoryId = memoryId;
        this.errorCode = errorCode;
        this.safeMessage = safeMessage;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentMemoryExtractionCommitEntry)) {
            return false;
        }
        AgentMemoryExtractionCommitEntry that = (AgentMemoryExtractionCommitEntry) other;
        if (!l_2.e(this.candidateId, that.candidateId)) {
            return false;
        }
        // Status is compared by reference, not through equals.
        if (this.status != that.status) {
            return false;
        }
        if (!l_2.e(this.memoryId, that.memoryId)) {
            return false;
        }
        if (!l_2.e(this.errorCode, that.errorCode)) {
            return false;
        }
        return l_2.e(this.safeMessage, that.safeMessage);
    }

    public final int hashCode() {
        // Starts from candidateId times 31 plus status, then folds in memoryId, errorCode and
        // safeMessage, with 0 for each one that is null. Status is dereferenced, so it must be
        // non-null for hashing.
        int hash = (this.status.hashCode() + (this.candidateId.hashCode() * 31)) * 31;
        String str = this.memoryId;
        int result = (hash + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.errorCode;
        int result2 = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.safeMessage;
        return result2 + (str3 != null ? str3.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AgentMemoryExtractionCommitEntry(candidateId=");
        sb.append(this.candidateId);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", memoryId=");
        // The three optional fields print as the text null when they are cleared.
        StringBuilderUtils.appendFields(sb, this.memoryId, ", errorCode=", this.errorCode, ", safeMessage=");
        return MetadataUtils.appendTwo(sb, this.safeMessage, ")");
    }
}
