/*
 * Immutable, lighter view of a memory item: an excerpt in place of the full text and a
 * hasSourceRef flag in place of the source reference itself, plus the id, space, title, content
 * hash, source kind, revision, update time and revoked flag. Equality and hashing cover all ten
 * fields, so summaries of the same item at two revisions compare unequal.
 */
package agent.memory;

import app.tasks.Formatter;
import common.HashUtils;
import ee.l_2;
import format.BooleanLabelAppender;
import pointer.icon.StringBuilderUtils;

public final class AgentMemoryItemSummary {
    public final String memoryId;
    public final String spaceId;
    public final String title;
    public final String excerpt;
    public final String contentHash;
    public final MemorySourceKind sourceKind;
    public final long revision;
    public final long updatedAt;
    public final boolean revoked;
    /**
     * Records only whether a source reference exists; the reference value itself is not carried.
     */
    public final boolean hasSourceRef;

    public AgentMemoryItemSummary(String memoryId, String spaceId, String title, String excerpt, String contentHash,
            MemorySourceKind sourceKind, long revision, long updatedAt, boolean revoked, boolean hasSourceRef) {
        l_2.i("memoryId", memoryId);
        l_2.i("spaceId", spaceId);
        l_2.i("title", title);
        l_2.i("excerpt", excerpt);
        l_2.i("contentHash", contentHash);
        this.memoryId = memoryId;
        this.spaceId = spaceId;
        this.title = title;
        this.excerpt = excerpt;
        this.contentHash = contentHash;
        this.sourceKind = sourceKind;
        this.revision = revision;
        this.updatedAt = updatedAt;
        this.revoked = revoked;
        this.hasSourceRef = hasSourceRef;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AgentMemoryItemSummary)) return false;
        AgentMemoryItemSummary other = (AgentMemoryItemSummary) obj;
        if (!l_2.e(this.memoryId, other.memoryId)) return false;
        if (!l_2.e(this.spaceId, other.spaceId)) return false;
        if (!l_2.e(this.title, other.title)) return false;
        if (!l_2.e(this.excerpt, other.excerpt)) return false;
        if (!l_2.e(this.contentHash, other.contentHash)) return false;
        if (this.sourceKind != other.sourceKind) return false;
        if (this.revision != other.revision) return false;
        if (this.updatedAt != other.updatedAt) return false;
        if (this.revoked != other.revoked) return false;
        if (this.hasSourceRef != other.hasSourceRef) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Same scheme as the full record: memoryId's hash seeds the value, each further field is
        // folded in with multiplier 31, and the final flag's Boolean hash is added without another
        // multiply, ending in n9 + n10.
        int hash = this.memoryId.hashCode();
        int n = HashUtils.mixString(hash * 31, 31, this.spaceId);
        int n2 = HashUtils.mixString(n, 31, this.title);
        int n3 = HashUtils.mixString(n2, 31, this.excerpt);
        int n4 = HashUtils.mixString(n3, 31, this.contentHash);
        int n5 = this.sourceKind.hashCode();
        int n6 = (n5 + n4) * 31;
        int n7 = HashUtils.mixLong(this.revision, n6, 31);
        int n8 = HashUtils.mixLong(this.updatedAt, n7, 31);
        int n9 = HashUtils.mixBoolean(n8, 31, this.revoked);
        int n10 = Boolean.hashCode(this.hasSourceRef);
        return n9 + n10;
    }

    @Override
    public final String toString() {
        StringBuilder b = HashUtils.buildPrefix(
                "AgentMemoryItemSummary(memoryId=", this.memoryId, ", spaceId=", this.spaceId, ", title=");
        StringBuilderUtils.appendStrings(b, this.title, ", excerpt=", this.excerpt, ", contentHash=");
        b.append(this.contentHash);
        b.append(", sourceKind=");
        b.append(this.sourceKind);
        b.append(", revision=");
        b.append(this.revision);
        Formatter.appendLongField(this.updatedAt, ", updatedAt=", ", revoked=", b);
        // This last call receives both flags and the closing ")", with ", hasSourceRef=" as its
        // label argument; the ", revoked=" label was handed to appendLongField just above.
        return BooleanLabelAppender.appendBooleans(", hasSourceRef=", ")", b, this.revoked, this.hasSourceRef);
    }
}
