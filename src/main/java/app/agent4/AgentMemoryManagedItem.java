/*
 * Describes one managed memory entry in a space, with its revision, update time, source kind and
 * two flags. At construction it rejects any entry whose space or item id is blank or whose
 * revision is below 1. Equality, hashing and the text form all use the nine fields in declaration
 * order.
 */
package app.agent4;

import ah.StringUtils;
import l.HashUtils;
import vk.BooleanLabelAppender;
import app.tasks.Formatter;
import pointer.icon.StringBuilderUtils;

public final class AgentMemoryManagedItem {
    public final String spaceId;
    public final String itemId;
    public final String title;
    public final String excerpt;
    public final long revision;
    public final long updatedAt;
    public final String sourceKind;
    public final boolean revoked;
    public final boolean hasSourceRef;

    public AgentMemoryManagedItem(String spaceId, String itemId, String title, String excerpt,
                             long revision, long updatedAt, String sourceKind, boolean revoked,
                             boolean hasSourceRef) {
        ee.l_2.i("spaceId", spaceId);
        ee.l_2.i("itemId", itemId);
        ee.l_2.i("title", title);
        ee.l_2.i("excerpt", excerpt);
        ee.l_2.i("sourceKind", sourceKind);
        this.spaceId = spaceId;
        this.itemId = itemId;
        this.title = title;
        this.excerpt = excerpt;
        this.revision = revision;
        this.updatedAt = updatedAt;
        this.sourceKind = sourceKind;
        this.revoked = revoked;
        this.hasSourceRef = hasSourceRef;
        // Checks run after all fields are assigned, in the order spaceId, itemId, revision, so
        // when several are bad the spaceId message is the one thrown. Revision 1 passes, while 0
        // or any negative value throws.
        if (StringUtils.isBlank(spaceId)) throw new IllegalArgumentException("managed item spaceId must not be blank");
        if (StringUtils.isBlank(itemId)) throw new IllegalArgumentException("managed item id must not be blank");
        // title, excerpt, sourceKind and updatedAt get no blank or range check here, so an empty
        // title or an updatedAt of 0 is accepted.
        if (revision < 1L) throw new IllegalArgumentException("managed item revision must be positive");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AgentMemoryManagedItem)) {
            return false;
        }
        AgentMemoryManagedItem other = (AgentMemoryManagedItem) o;
        if (!ee.l_2.e(spaceId, other.spaceId)) {
            return false;
        }
        if (!ee.l_2.e(itemId, other.itemId)) {
            return false;
        }
        if (!ee.l_2.e(title, other.title)) {
            return false;
        }
        if (!ee.l_2.e(excerpt, other.excerpt)) {
            return false;
        }
        // revision and updatedAt are compared as plain longs, so the same item at two revisions is
        // unequal.
        if (revision != other.revision) {
            return false;
        }
        if (updatedAt != other.updatedAt) {
            return false;
        }
        if (!ee.l_2.e(sourceKind, other.sourceKind)) {
            return false;
        }
        if (revoked != other.revoked) {
            return false;
        }
        return hasSourceRef == other.hasSourceRef;
    }

    @Override
    public final int hashCode() {
        // The hash starts from spaceId.hashCode() * 31 and folds each later field with multiplier
        // 31. hasSourceRef comes last and adds Boolean.hashCode, 1231 for true or 1237 for false,
        // without a final multiply.
        int result = HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(spaceId.hashCode() * 31, 31, itemId), 31, title), 31, excerpt);
        int withRevision = HashUtils.hashLong(this.revision, result, 31);
        int withSource = HashUtils.hashBoolean(HashUtils.hashString(HashUtils.hashLong(this.updatedAt, withRevision, 31), 31, sourceKind), 31, revoked);
        return Boolean.hashCode(hasSourceRef) + withSource;
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("AgentMemoryManagedItem(spaceId=", spaceId, ", itemId=", itemId, ", title=");
        StringBuilderUtils.appendPair(builder, title, ", excerpt=", excerpt, ", revision=");
        builder.append(revision);
        // Output reads AgentMemoryManagedItem(spaceId=..., itemId=..., ..., hasSourceRef=...),
        // with each helper receiving the label for the field after its value.
        Formatter.appendLong(updatedAt, ", updatedAt=", ", sourceKind=", builder);
        BooleanLabelAppender.appendStringBoolean(sourceKind, ", revoked=", ", hasSourceRef=", builder, revoked);
        return Formatter.finishBoolean(")", builder, hasSourceRef);
    }
}
