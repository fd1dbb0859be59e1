/*
 * Immutable record of a memory space: its id, display name, creation and update times and
 * revision. The constructor passes both strings to l_2.i before storing them, and equality and
 * hashing use all five fields.
 */
package agent.memory;

import app.tasks.Formatter;
import common.HashUtils;
import ee.l_2;

public final class AgentMemorySpaceRecord {
    public final String spaceId;
    public final String displayName;
    public final long createdAt;
    public final long updatedAt;
    /**
     * Part of equality, so the same space at two revisions gives unequal records.
     */
    public final long revision;

    public AgentMemorySpaceRecord(String spaceId, String displayName, long createdAt, long updatedAt, long revision) {
        l_2.i("spaceId", spaceId);
        l_2.i("displayName", displayName);
        this.spaceId = spaceId;
        this.displayName = displayName;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.revision = revision;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AgentMemorySpaceRecord)) return false;
        AgentMemorySpaceRecord other = (AgentMemorySpaceRecord) obj;
        if (!l_2.e(this.spaceId, other.spaceId)) return false;
        if (!l_2.e(this.displayName, other.displayName)) return false;
        if (this.createdAt != other.createdAt) return false;
        if (this.updatedAt != other.updatedAt) return false;
        if (this.revision != other.revision) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // spaceId.hashCode() is called directly, then the display name and both timestamps are
        // folded in; the revision's Long hash is added last without a further multiply by 31.
        int hash = this.spaceId.hashCode();
        int n = HashUtils.mixString(hash * 31, 31, this.displayName);
        int n2 = HashUtils.mixLong(this.createdAt, n, 31);
        int n3 = HashUtils.mixLong(this.updatedAt, n2, 31);
        int n4 = Long.hashCode(this.revision);
        return n3 + n4;
    }

    @Override
    public final String toString() {
        StringBuilder b = HashUtils.buildPrefix(
                "AgentMemorySpaceRecord(spaceId=", this.spaceId, ", displayName=", this.displayName, ", createdAt=");
        b.append(this.createdAt);
        // The ", revision=" label is passed to this call rather than appended on its own before
        // the revision.
        Formatter.appendLongField(this.updatedAt, ", updatedAt=", ", revision=", b);
        return HashUtils.appendLongAndClose(this.revision, ")", b);
    }
}
