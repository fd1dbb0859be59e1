/*
 * Immutable full record of one stored memory item: its space, id, title, text, revision, update
 * time, source kind, optional source reference and revoked flag. The constructor enforces its
 * invariants, and equals, hashCode and toString span all nine fields.
 */
package app.memory;

import checks.Checks;
import text.StringUtils;

public final class MemoryItemDetail {
    public final String itemId;
    public final long revision;
    public final boolean revoked;
    public final String sourceKind;
    public final String sourceRef;
    public final String spaceId;
    public final String text;
    public final String title;
    public final long updatedAt;

    /**
     * Parameter order is not field order. The two longs, revision and updatedAt, come first and
     * then the strings, so swapping revision and updatedAt still compiles.
     */
    public MemoryItemDetail(long revision, long updatedAt, String spaceId, String itemId, String title, String text, String sourceKind, String sourceRef, boolean revoked) {
        Checks.paramNotNull("spaceId", spaceId);
        Checks.paramNotNull("itemId", itemId);
        Checks.paramNotNull("title", title);
        Checks.paramNotNull("text", text);
        Checks.paramNotNull("sourceKind", sourceKind);
        this.spaceId = spaceId;
        this.itemId = itemId;
        this.title = title;
        this.text = text;
        this.revision = revision;
        this.updatedAt = updatedAt;
        this.sourceKind = sourceKind;
        this.sourceRef = sourceRef;
        this.revoked = revoked;
        // The blank checks run after the fields are assigned, but a failing check throws out of
        // the constructor, so no instance is returned. A spaceId of only spaces passes
        // paramNotNull yet fails here.
        if (StringUtils.isBlank(spaceId)) {
            throw new IllegalArgumentException("detail spaceId must not be blank".toString());
        }
        if (StringUtils.isBlank(itemId)) {
            throw new IllegalArgumentException("detail itemId must not be blank".toString());
        }
        // Revision must be at least 1: revision 1 passes, while 0 or any negative value throws.
        // updatedAt has no range check.
        if (revision < 1) {
            throw new IllegalArgumentException("detail revision must be positive".toString());
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemoryItemDetail)) {
            return false;
        }
        MemoryItemDetail memoryItemDetail = (MemoryItemDetail) other;
        return Checks.areEqual(this.spaceId, memoryItemDetail.spaceId) && Checks.areEqual(this.itemId, memoryItemDetail.itemId) && Checks.areEqual(this.title, memoryItemDetail.title) && Checks.areEqual(this.text, memoryItemDetail.text) && this.revision == memoryItemDetail.revision && this.updatedAt == memoryItemDetail.updatedAt && Checks.areEqual(this.sourceKind, memoryItemDetail.sourceKind) && Checks.areEqual(this.sourceRef, memoryItemDetail.sourceRef) && this.revoked == memoryItemDetail.revoked;
    }

    @Override
    public int hashCode() {
        // sourceRef is the only nullable field and adds 0 when null. The other reference fields
        // are dereferenced directly, which the constructor's checks allow.
        int hash = ((((((((((((this.spaceId.hashCode() * 31) + this.itemId.hashCode()) * 31) + this.title.hashCode()) * 31) + this.text.hashCode()) * 31) + Long.hashCode(this.revision)) * 31) + Long.hashCode(this.updatedAt)) * 31) + this.sourceKind.hashCode()) * 31;
        String sourceRef = this.sourceRef;
        return ((hash + (sourceRef == null ? 0 : sourceRef.hashCode())) * 31) + Boolean.hashCode(this.revoked);
    }

    @Override
    public String toString() {
        return "MemoryItemDetail(spaceId=" + this.spaceId + ", itemId=" + this.itemId + ", title=" + this.title + ", text=" + this.text + ", revision=" + this.revision + ", updatedAt=" + this.updatedAt + ", sourceKind=" + this.sourceKind + ", sourceRef=" + this.sourceRef + ", revoked=" + this.revoked + ")";
    }
}
