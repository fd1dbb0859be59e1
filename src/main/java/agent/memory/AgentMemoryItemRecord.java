/*
 * Immutable record of one stored memory item: its id, the space it belongs to, title, text and
 * content hash, where it came from, token and chunk counts, creation and update times, revocation
 * state and a revision number. The constructor passes the five required strings to l_2.i and
 * stores every argument unchanged; sourceKind, sourceRef and revokedAt are stored without that
 * step. equals and hashCode both use all fourteen fields, so two records that differ only in
 * revision or updatedAt are different values.
 */
package agent.memory;

import app.chat3.ComposeUtilsKt;
import app.tasks.Formatter;
import common.HashUtils;
import ee.l_2;
import pointer.icon.StringBuilderUtils;

public final class AgentMemoryItemRecord {
    public final String memoryId;
    public final String spaceId;
    public final String title;
    public final String text;
    public final String contentHash;
    public final MemorySourceKind sourceKind;
    /**
     * May be null; hashCode maps a null sourceRef to 0.
     */
    public final String sourceRef;
    public final int tokenCount;
    public final int chunkCount;
    public final long createdAt;
    public final long updatedAt;
    public final boolean revoked;
    /**
     * Boxed so it can be null; hashCode maps null to 0, and equals compares it through l_2.e
     * rather than with !=.
     */
    public final Long revokedAt;
    public final long revision;

    public AgentMemoryItemRecord(String memoryId, String spaceId, String title, String text, String contentHash,
            MemorySourceKind sourceKind, String sourceRef, int tokenCount, int chunkCount, long createdAt,
            long updatedAt, boolean revoked, Long revokedAt, long revision) {
        l_2.i("memoryId", memoryId);
        l_2.i("spaceId", spaceId);
        l_2.i("title", title);
        l_2.i("text", text);
        l_2.i("contentHash", contentHash);
        this.memoryId = memoryId;
        this.spaceId = spaceId;
        this.title = title;
        this.text = text;
        this.contentHash = contentHash;
        this.sourceKind = sourceKind;
        this.sourceRef = sourceRef;
        this.tokenCount = tokenCount;
        this.chunkCount = chunkCount;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.revoked = revoked;
        this.revokedAt = revokedAt;
        this.revision = revision;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AgentMemoryItemRecord)) return false;
        AgentMemoryItemRecord other = (AgentMemoryItemRecord) obj;
        if (!l_2.e(this.memoryId, other.memoryId)) return false;
        if (!l_2.e(this.spaceId, other.spaceId)) return false;
        if (!l_2.e(this.title, other.title)) return false;
        if (!l_2.e(this.text, other.text)) return false;
        if (!l_2.e(this.contentHash, other.contentHash)) return false;
        // sourceKind is compared by reference with !=, not through l_2.e like the string fields.
        if (this.sourceKind != other.sourceKind) return false;
        if (!l_2.e(this.sourceRef, other.sourceRef)) return false;
        if (this.tokenCount != other.tokenCount) return false;
        if (this.chunkCount != other.chunkCount) return false;
        if (this.createdAt != other.createdAt) return false;
        if (this.updatedAt != other.updatedAt) return false;
        if (this.revoked != other.revoked) return false;
        if (!l_2.e(this.revokedAt, other.revokedAt)) return false;
        if (this.revision != other.revision) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from memoryId.hashCode() and folds in the remaining fields in declaration order,
        // multiplying the running value by 31 between steps; the two nullable fields contribute 0
        // when null. Changing the order here changes every hash value but not equality.
        int hash = this.memoryId.hashCode();
        int n = HashUtils.mixString(hash * 31, 31, this.spaceId);
        int n2 = HashUtils.mixString(n, 31, this.title);
        int n3 = HashUtils.mixString(n2, 31, this.text);
        int n4 = HashUtils.mixString(n3, 31, this.contentHash);
        int n5 = this.sourceKind.hashCode();
        int n6 = (n5 + n4) * 31;
        int n7 = this.sourceRef == null ? 0 : this.sourceRef.hashCode();
        int n9 = (n6 + n7) * 31;
        int n10 = ComposeUtilsKt.hashCombine(this.tokenCount, n9, 31);
        int n11 = ComposeUtilsKt.hashCombine(this.chunkCount, n10, 31);
        int n12 = HashUtils.mixLong(this.createdAt, n11, 31);
        int n13 = HashUtils.mixLong(this.updatedAt, n12, 31);
        int n14 = HashUtils.mixBoolean(n13, 31, this.revoked);
        int n15 = this.revokedAt == null ? 0 : this.revokedAt.hashCode();
        int n16 = (n15 + n14) * 31;
        int n17 = Long.hashCode(this.revision);
        return n16 + n17;
    }

    @Override
    public final String toString() {
        // Builds the Name(field=value, ...) text in declaration order through several helper
        // appenders that each receive the running builder; the literal separators handed to each
        // call must stay in sequence or labels end up beside the wrong values.
        StringBuilder b = HashUtils.buildPrefix(
                "AgentMemoryItemRecord(memoryId=", this.memoryId, ", spaceId=", this.spaceId, ", title=");
        StringBuilderUtils.appendStrings(b, this.title, ", text=", this.text, ", contentHash=");
        b.append(this.contentHash);
        b.append(", sourceKind=");
        b.append(this.sourceKind);
        b.append(", sourceRef=");
        ComposeUtilsKt.appendWithInt(b, this.sourceRef, ", tokenCount=", this.tokenCount, ", chunkCount=");
        HashUtils.appendIntLong(b, this.chunkCount, ", createdAt=", this.createdAt);
        // The ", revoked=" label is passed to this call rather than appended on its own before the
        // revoked value on the next line.
        Formatter.appendLongField(this.updatedAt, ", updatedAt=", ", revoked=", b);
        b.append(this.revoked);
        b.append(", revokedAt=");
        b.append(this.revokedAt);
        b.append(", revision=");
        return HashUtils.appendLongAndClose(this.revision, ")", b);
    }
}
