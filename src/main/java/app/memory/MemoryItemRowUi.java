/*
 * Immutable list row for one memory item. It holds display strings (title, excerpt, source label
 * and update label) next to its identity and state: spaceId, itemId, revision, revoked and
 * hasSourceRef. copy yields the same row with a new revision and revoked flag, and equals,
 * hashCode and toString cover all nine fields.
 */
package app.memory;

import checks.Checks;

public final class MemoryItemRowUi {
    public final String excerpt;
    public final boolean hasSourceRef;
    public final String itemId;
    public final String sourceLabel;
    public final String spaceId;
    public final long revision;
    public final boolean revoked;
    public final String title;
    public final String updatedLabel;

    /**
     * Only revision and revoked change. Every other field, including updatedLabel, is carried over
     * from source unchanged. Example: copy(row, 5, true) returns row's strings and hasSourceRef
     * with revision 5 and revoked true.
     */
    public static MemoryItemRowUi copy(MemoryItemRowUi source, long revision, boolean revoked) {
        String spaceId = source.spaceId;
        String itemId = source.itemId;
        String title = source.title;
        String excerpt = source.excerpt;
        String sourceLabel = source.sourceLabel;
        String updatedLabel = source.updatedLabel;
        boolean hasSourceRef = source.hasSourceRef;
        // These repeat the constructor's checks on values read from source, which already passed
        // them once.
        Checks.paramNotNull("spaceId", spaceId);
        Checks.paramNotNull("itemId", itemId);
        Checks.paramNotNull("title", title);
        Checks.paramNotNull("excerpt", excerpt);
        Checks.paramNotNull("updatedLabel", updatedLabel);
        return new MemoryItemRowUi(spaceId, itemId, title, excerpt, revision, sourceLabel, updatedLabel, revoked, hasSourceRef);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemoryItemRowUi)) {
            return false;
        }
        MemoryItemRowUi memoryItemRowUi = (MemoryItemRowUi) other;
        return Checks.areEqual(this.spaceId, memoryItemRowUi.spaceId) && Checks.areEqual(this.itemId, memoryItemRowUi.itemId) && Checks.areEqual(this.title, memoryItemRowUi.title) && Checks.areEqual(this.excerpt, memoryItemRowUi.excerpt) && this.revision == memoryItemRowUi.revision && Checks.areEqual(this.sourceLabel, memoryItemRowUi.sourceLabel) && Checks.areEqual(this.updatedLabel, memoryItemRowUi.updatedLabel) && this.revoked == memoryItemRowUi.revoked && this.hasSourceRef == memoryItemRowUi.hasSourceRef;
    }

    @Override
    public int hashCode() {
        String sourceLabel = this.sourceLabel;
        // sourceLabel is the only nullable field and contributes 0 when null. revoked and
        // hasSourceRef are folded in last through Boolean.hashCode.
        int hash = ((((((((((((this.spaceId.hashCode() * 31) + this.itemId.hashCode()) * 31) + this.title.hashCode()) * 31) + this.excerpt.hashCode()) * 31) + Long.hashCode(this.revision)) * 31) + (sourceLabel == null ? 0 : sourceLabel.hashCode())) * 31) + this.updatedLabel.hashCode()) * 31;
        int hash2 = (hash + Boolean.hashCode(this.revoked)) * 31;
        return hash2 + Boolean.hashCode(this.hasSourceRef);
    }

    @Override
    public String toString() {
        return "MemoryItemRowUi(spaceId=" + this.spaceId + ", itemId=" + this.itemId + ", title=" + this.title + ", excerpt=" + this.excerpt + ", revision=" + this.revision + ", sourceLabel=" + this.sourceLabel + ", updatedLabel=" + this.updatedLabel + ", revoked=" + this.revoked + ", hasSourceRef=" + this.hasSourceRef + ")";
    }

    /**
     * revision sits fifth of nine, between the strings. sourceLabel may be null, while spaceId,
     * itemId, title, excerpt and updatedLabel go through paramNotNull. hasSourceRef is set
     * independently, and nothing ties it to sourceLabel.
     */
    public MemoryItemRowUi(String spaceId, String itemId, String title, String excerpt, long revision, String sourceLabel, String updatedLabel, boolean revoked, boolean hasSourceRef) {
        Checks.paramNotNull("spaceId", spaceId);
        Checks.paramNotNull("itemId", itemId);
        Checks.paramNotNull("title", title);
        Checks.paramNotNull("excerpt", excerpt);
        Checks.paramNotNull("updatedLabel", updatedLabel);
        this.spaceId = spaceId;
        this.itemId = itemId;
        this.title = title;
        this.excerpt = excerpt;
        this.revision = revision;
        this.sourceLabel = sourceLabel;
        this.updatedLabel = updatedLabel;
        this.revoked = revoked;
        this.hasSourceRef = hasSourceRef;
    }
}
